/*
 * Receives WeChat login and share results. On creation or on a new intent, it hands the intent to
 * the SDK API, which calls back onReq or onResp on this activity. onResp sorts each response by
 * its error code and by whether it carries a transaction, reports it through the shared static
 * callback, and then closes the activity.
 */
package blue.chengyou.vaccinebook.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import blue.chengyou.vaccinebook.util.Constant
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.LogUtil
import blue.chengyou.vaccinebook.util.StringUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    companion object {
        /**
         * Static so that the screen starting a WeChat login or share can register it before WeChat
         * opens this activity. Nothing here clears it.
         */
        var weChatEntryCallBack: WeChatEntryCallBack? = null
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID, false)
        try {
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent() calls see this one rather than the one
        // that created the activity.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }


    override fun onReq(req: BaseReq) {
        LogUtil.d("onReq=${JsonUtil.toJSONString(req)}")
        finish()
    }

    override fun onResp(resp: BaseResp) {
        LogUtil.d("onResp=${JsonUtil.toJSONString(resp)}")
        val transaction = resp.transaction
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> weChatEntryCallBack?.authFailed()
            BaseResp.ErrCode.ERR_OK -> {
                // An empty transaction marks a login response. A response that is not a
                // SendAuth.Resp yields an empty code.
                if (!StringUtil.isNotEmpty(transaction)) {
                    weChatEntryCallBack?.authSuccess((resp as? SendAuth.Resp)?.code ?: "")
                }
            }
            // A cancel and every other error (sent failed, comm error, unsupported) is a failure.
            else -> if (StringUtil.isNotEmpty(transaction)) {
                weChatEntryCallBack?.shareFailed()
            } else {
                weChatEntryCallBack?.authFailed()
            }
        }
        // Runs after every branch, so the activity closes for each response.
        finish()
    }

    interface WeChatEntryCallBack {
        fun authSuccess(authCode: String)
        fun authFailed()
        fun shareSuccess()
        fun shareFailed()
    }
}
