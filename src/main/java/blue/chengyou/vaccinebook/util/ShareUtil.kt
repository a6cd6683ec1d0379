/*
 * Shares a web page to WeChat chats, WeChat Moments or Weibo. Each method turns a ShareContentBean
 * into that SDK's message, with the URL, title and description, plus a thumbnail when one is set,
 * and sends it through a lazily created client. The two WeChat methods build the same message and
 * differ only in the scene they send to.
 */
package blue.chengyou.vaccinebook.util

import android.app.Activity
import android.content.Context
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.ShareContentBean
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.UUID

object ShareUtil {

    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(MyApplication.INSTANCE, Constant.WX_APP_ID, false)
    }

    private val sinaApi: IWBAPI by lazy {
        WBAPIFactory.createWBAPI(MyApplication.INSTANCE)
    }

    fun shareWeChat(shareContentBean: ShareContentBean) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareContentBean.shareUrl
        val message = WXMediaMessage(webpage)
        message.title = shareContentBean.shareTitle
        message.description = shareContentBean.shareContent
        // The thumbnail is attached only when shareThumb is non-null. GlideUtil turns it into the
        // byte array the SDK expects.
        shareContentBean.shareThumb?.let {
            message.thumbData = GlideUtil.getShareImage(it, 36)
        }
        val req = SendMessageToWX.Req()
        // The transaction is "webpage" followed by the current time in milliseconds, so a call
        // made a second later gets a different tag.
        req.transaction = buildTransaction("webpage")
        req.message = message
        // WXSceneSession sends the page to a chat.
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxApi.sendReq(req)
    }

    fun shareWeChatCircle(shareContentBean: ShareContentBean) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareContentBean.shareUrl
        val message = WXMediaMessage(webpage)
        message.title = shareContentBean.shareTitle
        message.description = shareContentBean.shareContent
        shareContentBean.shareThumb?.let {
            message.thumbData = GlideUtil.getShareImage(it, 36)
        }
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = message
        // WXSceneTimeline posts the page to Moments instead of a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        wxApi.sendReq(req)
    }

    fun shareSina(context: Context, shareContentBean: ShareContentBean) {
        val weiboMessage = WeiboMultiMessage()
        // 分享文字
        val textObject = TextObject()
        textObject.text = shareContentBean.shareContent
        // 图片分享
        val imageObject = ImageObject()
        // 分享网页
        val webpageObject = WebpageObject()
        webpageObject.apply {
            // A new random UUID is used for every share, so no two Weibo shares use the same
            // identify value.
            identify = UUID.randomUUID().toString() // 唯一标识
            title = shareContentBean.shareTitle
            description = shareContentBean.shareContent
            shareContentBean.shareThumb?.let {
                thumbData = GlideUtil.getShareImage(it, 36)
                // The same image is fetched twice, once for the page thumbnail and once for the
                // attached image. Without shareThumb, imageObject is still attached but has no
                // data.
                imageObject.imageData = GlideUtil.getShareImage(it, 36)
            }
            actionUrl = shareContentBean.shareUrl
        }

        weiboMessage.mediaObject = webpageObject
        weiboMessage.textObject = textObject
        weiboMessage.imageObject = imageObject
        // The cast throws ClassCastException if the context is not an Activity.
        sinaApi.shareMessage(context as Activity, weiboMessage, true)
    }

    private fun buildTransaction(type: String): String {
        // For example, "webpage" at 1000 ms gives "webpage1000".
        return type + System.currentTimeMillis()
    }
}
