// Stand-in for the LoggingInterceptor of the netdiscovery okhttp-logging-interceptor library,
// because that library is not served by Maven Central. It hands the work to okhttp3's own
// HttpLoggingInterceptor and writes each line to android.util.Log.
package cn.netdiscovery.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {
    private final HttpLoggingInterceptor delegate;

    public LoggingInterceptor(HttpLoggingInterceptor.Level level) {
        delegate = new HttpLoggingInterceptor(message -> Log.d("OkHttp", message));
        delegate.setLevel(level);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
