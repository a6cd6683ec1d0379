// Stand-in for AuthInfo of the Weibo SDK, because the Weibo SDK served on Maven Central loads an
// Android-only native library in registerApp and cannot run on a JVM.
// The app key, redirect URL and scope sent with an authorization.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public final String appKey;
    public final String redirectUrl;
    public final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
