// Stand-in for Tencent of the QQ open SDK, because that SDK is not served by Maven Central.
// Sign-in asks the QQ app through an intent, and the session is kept here.
//
// Result scheme: login() starts, for result with Constants.REQUEST_LOGIN, an Intent with action
// "com.tencent.mobileqq.action.LOGIN", package "com.tencent.mobileqq" and String extras
// "app_id" and "scope". QQ answers with:
//   RESULT_OK and String extras "openid" and "access_token" (optional "expires_in"): onComplete
//     gets a JSONObject {"ret":0,"openid":...,"access_token":...,"expires_in":...} and the
//     session is kept;
//   RESULT_OK without openid or access_token: onError(UiError(-1, ...));
//   any other result code, or no data: onCancel().
// If no app takes the intent, onError(UiError(-2, ...)).
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private static Tencent instance;
    private final String appId;
    private String openId;
    private String accessToken;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static synchronized Tencent createInstance(String appId, Context context, String authority) {
        if (instance == null || !instance.appId.equals(appId)) {
            instance = new Tencent(appId);
        }
        return instance;
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    public boolean isSessionValid() {
        return openId != null && accessToken != null;
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent("com.tencent.mobileqq.action.LOGIN");
        intent.setPackage("com.tencent.mobileqq");
        intent.putExtra("app_id", appId);
        intent.putExtra("scope", scope);
        try {
            activity.startActivityForResult(intent, Constants.REQUEST_LOGIN);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(new UiError(-2, "QQ is not installed", e.getMessage()));
            }
        }
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            if (listener != null) {
                listener.onCancel();
            }
            return true;
        }
        return handleResultData(data, listener);
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (data == null) {
            if (listener != null) {
                listener.onCancel();
            }
            return true;
        }
        String openId = data.getStringExtra("openid");
        String accessToken = data.getStringExtra("access_token");
        if (openId == null || accessToken == null) {
            if (listener != null) {
                listener.onError(new UiError(-1, "no openid or access_token in the result", null));
            }
            return true;
        }
        if (instance != null) {
            instance.openId = openId;
            instance.accessToken = accessToken;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", openId);
            response.put("access_token", accessToken);
            response.put("expires_in", data.getStringExtra("expires_in"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (listener != null) {
            listener.onComplete(response);
        }
        return true;
    }
}
