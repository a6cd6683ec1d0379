// Stand-in for WeiboMultiMessage of the Weibo SDK, because the Weibo SDK served on Maven Central
// loads an Android-only native library in registerApp and cannot run on a JVM.
// The parts of one share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public WebpageObject mediaObject;
}
