/*
 * Starts the WeChat, Weibo and QQ third-party login flows, and opens the in-app login screen. Each
 * SDK client is built lazily from the application instance the first time it is used. Results are
 * passed back through callbacks stored in static fields on LoginActivity and WXEntryActivity, so a
 * later call replaces any earlier callback.
 */
package blue.chengyou.vaccinebook.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.UserInfo
import blue.chengyou.vaccinebook.ui.login.LoginActivity
import blue.chengyou.vaccinebook.wxapi.WXEntryActivity
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

object LoginManager {

    private val tencentApi by lazy {
        Tencent.createInstance("YOUR_QQ_APP_ID", MyApplication.INSTANCE, "blue.chengyou.vaccinebook.fileProvider")
    }

    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(MyApplication.INSTANCE, Constant.WX_APP_ID, false)
    }

    val sinaApi: IWBAPI by lazy {
        WBAPIFactory.createWBAPI(MyApplication.INSTANCE)
    }

    fun jumpLogin(mContext: Context, loginCallBack: LoginCallBack) {
        // The callback is stored before startActivity so it is already in place when the login
        // screen opens.
        LoginActivity.loginCallBack = loginCallBack
        mContext.startActivity(Intent(mContext, LoginActivity::class.java))
    }

    fun wxLoginAuth(weChatEntryCallBack: WXEntryActivity.WeChatEntryCallBack?) {
        // The callback is stored before the auth request is sent, because the reply arrives later
        // through WXEntryActivity.
        WXEntryActivity.weChatEntryCallBack = weChatEntryCallBack
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "baby_vaccine_login"
        wxApi.sendReq(req)
    }

    fun sinaLoginAuth(mContext: Context, wbAuthListener: WbAuthListener?) {
        // The cast throws ClassCastException if the given context is not an Activity.
        sinaApi.authorizeClient(mContext as Activity, wbAuthListener)
    }

    fun qqLoginAuth(mContext: Activity, iUiListener: IUiListener?) {
        // Any existing QQ session is logged out first, so each call starts a fresh login that asks
        // for scope "all".
        tencentApi.logout(mContext)
        tencentApi.login(mContext, "all", iUiListener)
    }

    interface LoginCallBack {
        fun onSuccess(userInfo: UserInfo)
    }
}
