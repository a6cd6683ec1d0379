// Stand-in for WebpageObject of the Weibo SDK, because the Weibo SDK served on Maven Central loads
// an Android-only native library in registerApp and cannot run on a JVM.
package com.sina.weibo.sdk.api;

public class WebpageObject {
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
    public String actionUrl;
}
