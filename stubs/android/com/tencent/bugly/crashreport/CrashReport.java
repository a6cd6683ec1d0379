/*
 * Stand-in for Bugly's crash-report SDK. The served one installs an uncaught-exception handler
 * that runs logcat and ends the process, which takes the whole JVM down here; crash reports go
 * to an outside service that cannot be had. It keeps what the app hands it and reports nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;
    private static String deviceModel;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }

    public static void setDeviceModel(Context context, String deviceModel) {
        CrashReport.deviceModel = deviceModel;
    }
}
