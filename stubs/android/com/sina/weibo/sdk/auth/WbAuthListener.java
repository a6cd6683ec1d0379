// Stand-in for WbAuthListener of the Weibo SDK, because the Weibo SDK served on Maven Central loads
// an Android-only native library in registerApp and cannot run on a JVM.
package com.sina.weibo.sdk.auth;

import com.sina.weibo.sdk.common.UiError;

public interface WbAuthListener {
    void onComplete(Oauth2AccessToken token);

    void onError(UiError error);

    void onCancel();
}
