// Stand-in for UiError of the Weibo SDK, because the Weibo SDK served on Maven Central loads an
// Android-only native library in registerApp and cannot run on a JVM.
// The error handed to WbAuthListener.onError.
package com.sina.weibo.sdk.common;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
