package blue.chengyou.vaccinebook.http

import blue.chengyou.vaccinebook.BuildConfig
import blue.chengyou.vaccinebook.base.MyApplication

import cn.netdiscovery.http.interceptor.LoggingInterceptor

import com.safframework.http.interceptor.AndroidLoggingInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitUtils private constructor() {
    companion object{
        val INSTANCE: RetrofitUtils by lazy {
            RetrofitUtils()
        }
    }

    // A run or test on this machine points both servers at its own address with the system
    // property vaccinebook.server (e.g. http://127.0.0.1:8080); without it the defaults below stand.
    private val localServer: String? = System.getProperty("vaccinebook.server")

    // The test server is used only by debug builds outside the production environment
    private var retrofit: Retrofit = Retrofit.Builder()
        .client(getOkHttpClient())
        .baseUrl(
            localServer ?: if (MyApplication.prdEnvironment || !BuildConfig.DEBUG_MODE) "https://www.vaccinebook.example" else "http://203.0.113.10"
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private var cdnRetrofit: Retrofit = Retrofit.Builder()
        .client(getOkHttpClient())
        .baseUrl(localServer ?: "https://cdn.vaccinebook.example")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private fun getOkHttpClient(): OkHttpClient {
        val interceptor: LoggingInterceptor =
            AndroidLoggingInterceptor.build(false, true)
        return OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(interceptor)
            .build()
    }

    fun create(): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    fun createCDN(): CdnApiService {
        return cdnRetrofit.create(CdnApiService::class.java)
    }
}
