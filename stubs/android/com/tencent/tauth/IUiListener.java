// Stand-in for IUiListener of the QQ open SDK, because that SDK is not served by Maven Central.
// onComplete receives the sign-in answer as an org.json.JSONObject.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
