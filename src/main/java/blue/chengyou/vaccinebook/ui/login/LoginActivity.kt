/*
 * Runs a sign-in screen with WeChat, Weibo and QQ buttons, each allowed only after the privacy
 * checkbox is ticked. A click records the provider in loginType and starts that SDK's
 * authorization through LoginManager. On success it shows a loading text, then after one second
 * passes the returned token to viewModel.thirdLogin. initVM observes the outcome: success stores
 * the login info, notifies the static loginCallBack, reports the sign-in to analytics and closes
 * the screen, while failure only hides the loading text and shows a toast. onActivityResult
 * forwards SDK results so the Weibo and QQ flows can complete.
 */
package blue.chengyou.vaccinebook.ui.login

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.databinding.ActivityLoginBinding
import blue.chengyou.vaccinebook.ui.login.viewmodel.LoginViewModel
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.JumpManager
import blue.chengyou.vaccinebook.util.LogUtil
import blue.chengyou.vaccinebook.util.LoginManager
import blue.chengyou.vaccinebook.util.ToastUtil
import blue.chengyou.vaccinebook.util.UserInfoManager
import blue.chengyou.vaccinebook.wxapi.WXEntryActivity

import com.gyf.immersionbar.ImmersionBar
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.tencent.connect.common.Constants
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.umeng.analytics.MobclickAgent

import org.json.JSONObject

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        /**
         * Shared across all instances and invoked only on a successful login, then cleared in
         * onDestroy, so it has to be assigned again before each new launch that needs notifying.
         */
        var loginCallBack: LoginManager.LoginCallBack? = null
    }

    /**
     * Kept as a field because onActivityResult must hand this same listener to the Tencent SDK. It
     * stays null until the QQ button is pressed.
     */
    private var qqIUiListener: IUiListener? = null
    /**
     * Holds "wechat", "sina" or "qq" from the latest button press, or empty before any press. It
     * is sent to thirdLogin and also used as the analytics provider name.
     */
    private var loginType = ""

    /**
     * The screen hides the base header and draws its own close button and status bar spacer
     * instead.
     */
    override fun showHeader(): Boolean = false

    override fun initView() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(mContext)
        // The spacer's layout params are changed in place to the status bar height, so the title
        // starts below the system bar.
        val layoutParams = viewBinding.loginStatusBar.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = statusBarHeight
        viewBinding.tvLoginTitle.typeface = FontsUtil.getSloganBoldFont()
        initPrivacy()
    }

    override fun initClick() {
        viewBinding.imgLoginClose.setOnClickListener {
            finish()
        }
        viewBinding.tvLoginSkip.setOnClickListener {
            finish()
        }
        viewBinding.llWechatLogin.setOnClickListener {
            // An unticked box stops the flow before any SDK call. checkPrivacy has already shown
            // the prompt toast.
            if (!checkPrivacy()) {
                return@setOnClickListener
            }
            loginType = "wechat"
            LoginManager.wxLoginAuth(object : WXEntryActivity.WeChatEntryCallBack {
                override fun authSuccess(authCode: String) {
                    showTextLoading("正在登录...")
                    // Posted on the button view, so thirdLogin runs on the main thread 1000 ms
                    // after the loading text appears.
                    viewBinding.llWechatLogin.postDelayed({
                        viewModel.thirdLogin(loginType, authCode)
                    }, 1000)
                }

                override fun authFailed() {
                    ToastUtil.showErrorInfo("微信授权失败")
                }

                override fun shareSuccess() {
                }

                override fun shareFailed() {
                }
            })
        }
        viewBinding.llSinaLogin.setOnClickListener {
            if (!checkPrivacy()) {
                return@setOnClickListener
            }
            loginType = "sina"

            LoginManager.sinaLoginAuth(mContext, object : WbAuthListener {
                override fun onCancel() {
                    ToastUtil.showErrorInfo("微博授权取消")
                }

                override fun onError(error: com.sina.weibo.sdk.common.UiError?) {
                    ToastUtil.showErrorInfo("微博授权失败")
                }

                override fun onComplete(authToken: Oauth2AccessToken) {
                    LogUtil.d("authorizeClient=onComplete")
                    showTextLoading("正在登录...")
                    viewBinding.llSinaLogin.postDelayed({
                        // Weibo supplies both an access token and a uid, while WeChat supplies
                        // only an authorization code.
                        viewModel.thirdLogin(loginType, authToken.accessToken, authToken.uid)
                    }, 1000)
                }

            })
        }
        viewBinding.llQqLogin.setOnClickListener {
            if (!checkPrivacy()) {
                return@setOnClickListener
            }
            loginType = "qq"
            qqIUiListener = object : IUiListener {
                override fun onComplete(response: Any?) {
                    // The SDK types the response as Any?, so anything other than a JSONObject is
                    // treated as an authorization failure.
                    val loginJSON = response as? JSONObject
                    if (loginJSON == null) {
                        ToastUtil.showErrorInfo("QQ授权失败")
                        return
                    }
                    showTextLoading("正在登录...")
                    viewBinding.llQqLogin.postDelayed({
                        viewModel.thirdLogin(
                            loginType,
                            loginJSON.getString("access_token"),
                            loginJSON.getString("openid")
                        )
                    }, 1000)
                }

                override fun onError(e: UiError?) {
                    ToastUtil.showErrorInfo("QQ授权失败")
                    LogUtil.d("QQ登录出错：${JsonUtil.toJSONString(e)}")
                }

                override fun onCancel() {
                    ToastUtil.showErrorInfo("QQ授权取消")
                }

                override fun onWarning(p0: Int) {

                }

            }
            // This activity is passed so the QQ result returns through its onActivityResult.
            LoginManager.qqLoginAuth(this, qqIUiListener)
        }
    }

    override fun initVM() {
        viewModel.thirdLoginLiveData.observe(this) {
            // Login info is stored before the callback runs and before the screen finishes.
            UserInfoManager.setLoginInfo(it)
            hideTextLoading()
            ToastUtil.showSuccessInfo("登录成功")
            loginCallBack?.onSuccess(it)
            // The uid is recorded against the provider name held in loginType.
            MobclickAgent.onProfileSignIn(loginType, it.uid)
            finish()
        }
        viewModel.thirdLoginErrorLiveData.observe(this) {
            hideTextLoading()
            ToastUtil.showErrorInfo("登录失败")
        }
    }

    override fun initData() {
    }

    /**
     * Returns the current checkbox state and shows a toast only when it is unchecked.
     */
    private fun checkPrivacy(): Boolean {
        if (!viewBinding.checkbox.isChecked) {
            ToastUtil.show("请先勾选并同意《用户协议》和《隐私政策》")
        }
        return viewBinding.checkbox.isChecked
    }

    private fun initPrivacy() {
        val text = "我已阅读并同意《用户协议》和《隐私政策》"
        val spannableString = SpannableStringBuilder(text)
        val startUXY = text.indexOf("《用户协议》")
        // Six is the length of 《用户协议》 including its brackets. Seven characters precede it, so the
        // span covers indices 7 to 13, and 《隐私政策》 then covers 14 to 20.
        val endUXY = startUXY + 6
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpManager.jumpWebView(
                    mContext,
                    MyApplication.appInit?.userAgreementUrl
                        ?: "http://www.app-pages.example/pages/user_agreement.html"
                )
            }
        }, startUXY, endUXY, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val startYSZC = text.indexOf("《隐私政策》")
        val endYSZC = startYSZC + 6
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpManager.jumpWebView(
                    mContext,
                    MyApplication.appInit?.privacyUrl
                        ?: "http://www.app-pages.example/pages/privacy.html"
                )
            }
        }, startYSZC, endYSZC, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        //设置文字的前景色
        spannableString.setSpan(
            ForegroundColorSpan(getColor(R.color.primaryColor)),
            startUXY,
            endUXY,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(getColor(R.color.primaryColor)),
            startYSZC,
            endYSZC,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        viewBinding.tvLoginPrivacy.text = spannableString
        // ClickableSpan receives taps only when the TextView has LinkMovementMethod. The
        // transparent highlight hides the background flash when a link is tapped.
        viewBinding.tvLoginPrivacy.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvLoginPrivacy.highlightColor = getColor(R.color.transparent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both the Weibo and QQ handlers, because this method does not check
        // which flow started it.
        LoginManager.sinaApi.authorizeCallback(this, requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, qqIUiListener)
        // The QQ result is also passed to handleResultData, with the same listener, when the
        // request code is REQUEST_API and the result code is REQUEST_LOGIN.
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_LOGIN) {
                Tencent.handleResultData(data, qqIUiListener)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static callback keeps it from outliving this screen.
        loginCallBack = null
    }
}
