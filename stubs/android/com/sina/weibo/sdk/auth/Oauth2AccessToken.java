// Stand-in for Oauth2AccessToken of the Weibo SDK, because the Weibo SDK served on Maven Central
// loads an Android-only native library in registerApp and cannot run on a JVM.
// The user id and token Weibo returned.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private final String uid;
    private final String accessToken;

    public Oauth2AccessToken(String uid, String accessToken) {
        this.uid = uid;
        this.accessToken = accessToken;
    }

    public String getUid() {
        return uid;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
