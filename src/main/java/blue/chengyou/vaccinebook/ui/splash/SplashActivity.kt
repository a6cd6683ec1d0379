/*
 * Decides where a launch goes. initData requests the app config; whether it arrives or fails,
 * checkPrivacy runs. When consent is already stored it moves straight on; otherwise it shows a
 * consent dialog whose agree button saves consent, starts the SDKs and moves on, while refusing
 * closes the page. goNext then either just closes the splash or restores the stored baby and opens
 * MainActivity or AddBabyActivity.
 */
package blue.chengyou.vaccinebook.ui.splash

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.AppInitBean
import blue.chengyou.vaccinebook.databinding.ActivitySplashBinding
import blue.chengyou.vaccinebook.ui.main.MainActivity
import blue.chengyou.vaccinebook.ui.setting.AddBabyActivity
import blue.chengyou.vaccinebook.ui.splash.viewmodel.SplashViewModel
import blue.chengyou.vaccinebook.util.Constant
import blue.chengyou.vaccinebook.util.DialogUtil
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.JumpManager
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.widget.dialog.PrivacyDialog

/**
 * 开屏页：初始化APP配置，首次启动弹出隐私政策，然后进入首页或添加宝宝页面。
 */
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    override fun showHeader(): Boolean {
        return false
    }

    override fun initView() {
        viewBinding.tvAppName.typeface = FontsUtil.getSloganBoldFont()
    }

    override fun initClick() {

    }

    override fun initData() {
        viewModel.appInit()
    }

    override fun initVM() {
        viewModel.appInitLiveData.observe(this) {
            // Stored before checkPrivacy, so getPrivacyContent can use the configured links.
            MyApplication.appInit = it
            checkPrivacy()
        }
        // Without the config the app goes on with the defaults.
        viewModel.appInitErrorLiveData.observe(this) {
            checkPrivacy()
        }
    }

    /**
     * 首次启动弹出隐私政策，同意后初始化SDK；已经同意过的直接进入下一步（SDK由MyApplication初始化）
     */
    private fun checkPrivacy() {
        if (SharedPreferencesUtil.getBoolean(mContext, Constant.KEY_PRIVACY_AGREE, false)) {
            goNext()
            return
        }
        // setCancelable(false) on the returned dialog means the back key or an outside tap cannot
        // skip the choice.
        DialogUtil.showPrivacyDialog(mContext, "用户协议和隐私政策", getPrivacyContent(),
            object : PrivacyDialog.PrivacyDialogListener {
                override fun onSureClick() {
                    SharedPreferencesUtil.putBoolean(mContext, Constant.KEY_PRIVACY_AGREE, true)
                    MyApplication.INSTANCE.sdkInit()
                    goNext()
                }

                override fun onCancelClick() {
                    // 不同意则退出APP
                    finish()
                }
            }).setCancelable(false)
    }

    private fun getPrivacyContent(): SpannableStringBuilder {
        // Links from the app config, else AppInitBean's defaults
        val defaults = AppInitBean()
        val text = "欢迎使用" + getString(R.string.app_name) + "！我们非常重视您的个人信息和隐私保护。" +
                "在使用前，请您仔细阅读《用户协议》和《隐私政策》，点击“同意”即表示您已阅读并同意全部条款。"
        val spannableString = SpannableStringBuilder(text)
        // Each title occurs once in text, so indexOf finds it. Each span covers the title with its
        // brackets: a 6-character title starting at index s spans s to s+6.
        listOf(
            Pair("《用户协议》", MyApplication.appInit?.userAgreementUrl ?: defaults.userAgreementUrl!!),
            Pair("《隐私政策》", MyApplication.appInit?.privacyUrl ?: defaults.privacyUrl!!)
        ).forEach { (title, url) ->
            val start = text.indexOf(title)
            val end = start + title.length
            // The click span and the color span share one range, so the tappable text is exactly
            // the colored text.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    JumpManager.jumpWebView(mContext, url)
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(getColor(R.color.primaryColor)),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * KEY_NEED_START_MAIN defaults to true, so an ordinary launch without the extra goes on to
     * choose the next page.
     */
    private fun goNext() {
        // Started by MyApplication on the way back from the background: only close the splash
        if (!intent.getBooleanExtra(Constant.KEY_NEED_START_MAIN, true)) {
            finish()
            return
        }
        // 恢复当前宝宝信息，有宝宝进首页，没有则去添加宝宝
        MyApplication.currentBaby = SharedPreferencesUtil.getBaby(mContext)
        if (MyApplication.currentBaby != null) {
            startActivityAndFinish(MainActivity::class.java)
        } else {
            val bundle = Bundle().apply {
                putInt(Constant.KEY_FROM_TYPE, 1)
            }
            startActivity(AddBabyActivity::class.java, bundle)
            finish()
        }
    }
}
