// Stand-in for WBAPIFactory of the Weibo SDK, because the Weibo SDK served on Maven Central loads
// an Android-only native library in registerApp and cannot run on a JVM.
// Sign-in and sharing ask the Weibo app through intents.
//
// Result scheme: authorizeClient() starts, for result with WBAPIFactory.REQUEST_AUTHORIZE
// (5201), an Intent with action "com.sina.weibo.action.AUTHORIZE", package "com.sina.weibo" and
// String extras "app_key", "redirect_url", "scope" (from the registered AuthInfo). Weibo answers
// with:
//   RESULT_OK and String extras "uid" and "access_token": onComplete(Oauth2AccessToken);
//   RESULT_OK without uid or access_token: onError(UiError(-1, ...));
//   any other result code: onCancel().
// If no app takes the intent, onError(UiError(-2, ...)). shareMessage() starts an Intent with
// action "com.sina.weibo.action.SHARE", package "com.sina.weibo" and extras "text", "title",
// "description", "url" (Strings) and "thumb", "image" (byte arrays); nothing comes back.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;

public final class WBAPIFactory {
    public static final int REQUEST_AUTHORIZE = 5201;
    private static AuthInfo authInfo;

    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private WbAuthListener pending;

            @Override
            public void registerApp(Context context, AuthInfo info, SdkListener listener) {
                authInfo = info;
                listener.onInitSuccess();
            }

            @Override
            public void authorizeClient(Activity activity, WbAuthListener listener) {
                Intent intent = new Intent("com.sina.weibo.action.AUTHORIZE");
                intent.setPackage("com.sina.weibo");
                if (authInfo != null) {
                    intent.putExtra("app_key", authInfo.appKey);
                    intent.putExtra("redirect_url", authInfo.redirectUrl);
                    intent.putExtra("scope", authInfo.scope);
                }
                try {
                    pending = listener;
                    activity.startActivityForResult(intent, REQUEST_AUTHORIZE);
                } catch (ActivityNotFoundException e) {
                    pending = null;
                    if (listener != null) {
                        listener.onError(new UiError(-2, "Weibo is not installed", e.getMessage()));
                    }
                }
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
                WbAuthListener listener = pending;
                if (requestCode != REQUEST_AUTHORIZE || listener == null) {
                    return;
                }
                pending = null;
                if (resultCode != Activity.RESULT_OK || data == null) {
                    listener.onCancel();
                    return;
                }
                String uid = data.getStringExtra("uid");
                String accessToken = data.getStringExtra("access_token");
                if (uid == null || accessToken == null) {
                    listener.onError(new UiError(-1, "no uid or access_token in the result", null));
                } else {
                    listener.onComplete(new Oauth2AccessToken(uid, accessToken));
                }
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                Intent intent = new Intent("com.sina.weibo.action.SHARE");
                intent.setPackage("com.sina.weibo");
                if (message.textObject != null) {
                    intent.putExtra("text", message.textObject.text);
                }
                if (message.mediaObject != null) {
                    intent.putExtra("title", message.mediaObject.title);
                    intent.putExtra("description", message.mediaObject.description);
                    intent.putExtra("url", message.mediaObject.actionUrl);
                    intent.putExtra("thumb", message.mediaObject.thumbData);
                }
                if (message.imageObject != null) {
                    intent.putExtra("image", message.imageObject.imageData);
                }
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No Weibo app: nothing is shared.
                }
            }
        };
    }
}
