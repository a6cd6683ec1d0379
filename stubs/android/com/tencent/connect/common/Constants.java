// Stand-in for Constants of the QQ open SDK, because that SDK is not served by Maven Central.
// Request codes used with startActivityForResult.
package com.tencent.connect.common;

public final class Constants {
    public static final int REQUEST_API = 5100;
    public static final int REQUEST_LOGIN = 5101;

    private Constants() {
    }
}
