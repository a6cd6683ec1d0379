/*
 * Copies each outgoing request with five extra headers, read at send time, then lets the chain
 * continue with the copy.
 */
package blue.chengyou.vaccinebook.http

import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.UserInfoManager

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app version, platform, current user and current baby to every request.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Values are read on every call, so a change to the user or MyApplication.babyId applies
        // to the next request; addHeader appends rather than replaces an existing header.
        val request = chain.request().newBuilder()
            .addHeader("versionCode", CommonFunction.getAppVersionCode().toString())
            .addHeader("versionName", CommonFunction.getAppVersionName())
            .addHeader("platform", "android")
            .addHeader("uid", UserInfoManager.getUserId())
            .addHeader("babyId", MyApplication.babyId)
            .build()
        return chain.proceed(request)
    }
}
