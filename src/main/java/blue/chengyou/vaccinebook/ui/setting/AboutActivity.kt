/*
 * Shows the about page with its title, app name and version. It has rows for opening the privacy
 * and agreement pages, sharing the app, and contacting support by email. The clickCount and
 * clickTime fields carry state across logo taps for a hidden route to the debug screen.
 */
package blue.chengyou.vaccinebook.ui.setting

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri

import blue.chengyou.vaccinebook.BuildConfig
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.ShareContentBean
import blue.chengyou.vaccinebook.databinding.ActivityAboutBinding
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.JumpManager
import blue.chengyou.vaccinebook.widget.dialog.ShareDialog

class AboutActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>() {

    /**
     * The number of taps in the current quick sequence on the logo.
     */
    private var clickCount = 0
    /**
     * The time of the last counted logo tap, in milliseconds.
     */
    private var clickTime = 0L

    override fun showHeader() = true

    override fun initView() {
        setPageTitle("关于我们")
        viewBinding.tvAppName.typeface = FontsUtil.getSloganBoldFont()
        viewBinding.tvAppName.text = getString(R.string.app_name)
        viewBinding.tvAboutVersion.text = "版本号：" + CommonFunction.getAppVersionName()
    }

    override fun initData() {

    }

    override fun initVM() {

    }

    override fun initClick() {
        viewBinding.llPrivacy.setOnClickListener {
            // Uses the URL from MyApplication.appInit when it has been loaded, and the built-in
            // address otherwise.
            JumpManager.jumpWebView(
                mContext, MyApplication.appInit?.privacyUrl
                    ?: "http://www.app-maker.example/pages/privacy.html"
            )
        }
        viewBinding.llUserRule.setOnClickListener {
            JumpManager.jumpWebView(
                mContext, MyApplication.appInit?.userAgreementUrl
                    ?: "http://www.app-maker.example/pages/user_agreement.html"
            )
        }
        viewBinding.llShareApp.setOnClickListener {
            val bean = ShareContentBean(
                getString(R.string.app_name) + "的邀请分享",
                "我发现了一个超级实用的APP，赶紧来试试吧！",
                "http://www.app-maker.example",
                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            )
            ShareDialog(mContext)
                .shareContent(bean)
                .show()
        }
        viewBinding.llContactUs.setOnClickListener {
            try {
                // A mailto: SENDTO intent only matches email apps. If none is installed,
                // startActivity throws, and the catch copies the address to the clipboard instead.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app-maker.example"))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                CommonFunction.copyText("support@app-maker.example")
            }
        }
        // More than five quick taps on the logo open the debug page in debug builds
        viewBinding.imgLogo.setOnClickListener {
            // A sequence starts when the count is zero, so the first tap measures a gap of about
            // zero.
            if (clickCount == 0) {
                clickTime = System.currentTimeMillis()
            }
            // Consecutive taps less than 1000 ms apart give counts 1 through 6, and the sixth tap
            // passes the check below. A slower tap resets the count to zero and is not counted
            // itself.
            if (System.currentTimeMillis() - clickTime < 1000) {
                clickCount++
                clickTime = System.currentTimeMillis()
            } else {
                clickCount = 0
            }
            if (clickCount > 5 && BuildConfig.DEBUG_MODE) {
                // The count is reset before opening the screen, so another six quick taps are
                // needed to open it again.
                clickCount = 0
                startActivity(DebugActivity::class.java)
            }
        }
    }

}
