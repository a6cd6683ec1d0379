// Stand-in for AndroidLoggingInterceptor of the safframework logging library, because that
// library is not served by Maven Central. build(logBody, enabled): nothing is logged unless
// enabled; with logBody the bodies are logged too, otherwise one line per request and response.
package com.safframework.http.interceptor;

import cn.netdiscovery.http.interceptor.LoggingInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AndroidLoggingInterceptor {
    private AndroidLoggingInterceptor() {
    }

    public static LoggingInterceptor build(boolean logBody, boolean enabled) {
        HttpLoggingInterceptor.Level level = !enabled ? HttpLoggingInterceptor.Level.NONE
                : logBody ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.BASIC;
        return new LoggingInterceptor(level);
    }
}
