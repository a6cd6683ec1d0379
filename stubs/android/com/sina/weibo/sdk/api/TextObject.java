// Stand-in for TextObject of the Weibo SDK, because the Weibo SDK served on Maven Central loads an
// Android-only native library in registerApp and cannot run on a JVM.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
