/*
 * Sets up process-wide state and third-party SDKs when the app process starts, and watches whether
 * the app is in the foreground. onCreate stores the instance, loads fonts, sets the ad switch from
 * the clock, pre-initialises analytics in non-debug builds and reads the environment flag from
 * preferences. It then runs sdkInit only if the privacy-agree flag is already stored, and
 * otherwise leaves sdkInit for a later call. Lifecycle callbacks count started activities and
 * record when the count drops to zero. When the app comes back after more than 15 minutes with ads
 * on, they relaunch SplashActivity.
 */
package blue.chengyou.vaccinebook.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import blue.chengyou.vaccinebook.BuildConfig
import blue.chengyou.vaccinebook.bean.AppInitBean
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.ui.splash.SplashActivity
import blue.chengyou.vaccinebook.util.Constant
import blue.chengyou.vaccinebook.util.ConfigUtil
import blue.chengyou.vaccinebook.util.DateUtil
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.LogUtil
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.TrackEventUtil
import blue.chengyou.vaccinebook.util.UserInfoManager

import com.kc.openset.config.OSETSDK
import com.kc.openset.config.controller.OSETCustomController
import com.kc.openset.listener.OSETInitListener
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import java.util.ArrayList
import java.util.Stack

import kotlin.properties.Delegates

class MyApplication : Application() {

    companion object {
        /**
         * Set once in onCreate; it gates both the ad SDK setup in sdkInit and the splash relaunch
         * when the app returns to the foreground.
         */
        var isOpenAd = false

        /**
         * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns
         * it.
         */
        var INSTANCE: MyApplication by Delegates.notNull()

        fun getInstance(): MyApplication = INSTANCE

        val activityStack: Stack<AppCompatActivity> = Stack()

        var appInit: AppInitBean? = null

        // 切换宝宝后，记录该宝宝信息，方便全局使用
        var currentBaby: BabyBean? = null

        // 是否为正式环境
        var prdEnvironment = true

        // 标志当前首页是否存活
        var isMainActivityAlive = false

        /**
         * Cleared on the first onActivityStarted, so the launch itself is not counted as a return
         * from the background.
         */
        var isFirstStart = true

        /**
         * 获取当前宝宝id
         */
        val babyId: String get() = currentBaby?.babyId ?: ""
    }

    // 前后台切换时使用，标志当前打开的Activity个数
    private var currentActivityCount = 0

    // 标志APP切换到后台的时间
    private var backgroundTime: Long = Long.MAX_VALUE

    override fun onCreate() {
        super.onCreate()
        // Assigned first because appInit, the preference reads and the SDK calls below all pass
        // INSTANCE as their context.
        INSTANCE = this

        appInit()

        // 到达指定时间后才开启广告
        isOpenAd = System.currentTimeMillis() > DateUtil.getTimeMillisByDateString("2024-08-30 08:00:00")

        // 预初始化友盟
        if (!BuildConfig.DEBUG_MODE) {
            val appKey = ConfigUtil.getMetaValue(INSTANCE, "UMENG_APPKEY")
            val channel = ConfigUtil.getMetaValue(INSTANCE, "UMENG_CHANNEL")
            // Only a pre-init is done here; UMConfigure.init waits for sdkInit, so no full
            // analytics start happens before the privacy flag is set.
            UMConfigure.preInit(INSTANCE, appKey, channel)
        }

        // 尝试从缓存中读取当前环境（判断是否为预发环境）
        prdEnvironment = SharedPreferencesUtil.getBoolean(INSTANCE, "key_is_prd_env", true)

        // When the flag is false, none of the SDKs in sdkInit start from here, but the lifecycle
        // listener is still registered below.
        if (SharedPreferencesUtil.getBoolean(INSTANCE, "key_privacy_agree", false)) {
            // 已经同意了隐私政策，就直接初始化SDK
            sdkInit()
        }
        registerLifecycle()
    }

    /**
     * 处理APP初始化工作
     */
    private fun appInit() {
        // 初始化字体
        FontsUtil.init(INSTANCE)
    }

    /**
     * 初始化各个SDK
     */
    fun sdkInit() {
        // Debug builds skip analytics entirely, so the log-enabled call only ever receives false
        // here.
        if (!BuildConfig.DEBUG_MODE) {
            // 设备类型为手机，pushSecret为空
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            UMConfigure.setLogEnabled(BuildConfig.DEBUG_MODE)
        }

        // 初始化微信登录（分享）的参数
        val wxID = Constant.WX_APP_ID
        // The safe call skips registration if the factory returns null.
        val wxAPI = WXAPIFactory.createWXAPI(INSTANCE, wxID, false)
        wxAPI?.registerApp(wxID)

        // 初始化微博登录（分享）的参数
        val sinaID = "WEIBO_APP_KEY_PLACEHOLDER"
        val authInfo = AuthInfo(
            INSTANCE, sinaID, "https://api.weibo.com/oauth2/default.html",
            "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"
        )
        val weiboWBAPI = WBAPIFactory.createWBAPI(INSTANCE)
        // The outcome is only logged, and a failure does not stop the Bugly, Tencent or ad setup
        // that follows.
        weiboWBAPI.registerApp(INSTANCE, authInfo, object : SdkListener {
            override fun onInitSuccess() {
                LogUtil.d("微博：registerApp->onInitSuccess")
            }

            override fun onInitFailure(e: Exception?) {
                LogUtil.d("微博：registerApp->onInitFailure")
            }
        })

        // The debug flag picks a separate crash-report app id and is also passed to turn on the
        // reporter's debug output.
        val buglyID = if (BuildConfig.DEBUG_MODE) "BUGLY_DEBUG_APP_ID_PLACEHOLDER" else "BUGLY_RELEASE_APP_ID_PLACEHOLDER"
        CrashReport.initCrashReport(this, buglyID, BuildConfig.DEBUG_MODE)
        CrashReport.setDeviceModel(INSTANCE, Build.MODEL)
        // Reports permission as granted to the Tencent SDK on every sdkInit call, with no check of
        // its own.
        Tencent.setIsPermissionGranted(true)


        // The ad SDK is configured only while isOpenAd is true, which matches the relaunch
        // condition in onActivityStarted.
        if (isOpenAd) {
            OSETSDK.getInstance().setUserId(UserInfoManager.getUserId())
                .setCustomController(object : OSETCustomController() {
                    // These first four overrides just return the base class defaults.
                    override fun canUseNetworkState(): Boolean {
                        return super.canUseNetworkState()
                    }

                    override fun canUsePersonalizedAd(): Boolean {
                        return super.canUsePersonalizedAd()
                    }

                    override fun canUsePhoneState(): Boolean {
                        return super.canUsePhoneState()
                    }

                    override fun canUseStoragePermission(): Boolean {
                        return super.canUseStoragePermission()
                    }

                    // From here on, each override refuses installed-package, location, MAC and
                    // OAID access, and returns an empty list, empty strings or null for device
                    // identifiers.
                    override fun getInstalledPackages(): MutableList<String> {
                        return ArrayList<String>()
                    }

                    override fun canReadInstalledPackages(): Boolean {
                        return false
                    }

                    override fun canReadLocation(): Boolean {
                        return false
                    }

                    override fun canUseMacAddress(): Boolean {
                        return false
                    }

                    override fun canUseOaid(): Boolean {
                        return false
                    }

                    override fun getAndroidId(): String {
                        return ""
                    }

                    override fun getImei(): String {
                        return ""
                    }

                    override fun getLocation(): Location? {
                        return null
                    }

                    override fun getMacAddress(): String {
                        return ""
                    }

                    override fun getOaid(): String {
                        return ""
                    }
                })
                .init(this, "OSET_APP_KEY_PLACEHOLDER", object : OSETInitListener {
                    override fun onError(error: String) {
                        LogUtil.d("AdSet：->onInitError=$error")
                    }

                    override fun onSuccess() {
                        LogUtil.d("AdSet：->onInitSuccess")
                    }
                })
        }
    }

    /**
     * 注册生命周期监听：
     * APP从后台切回前台超过一定时间，则自动跳转开屏页
     */
    private fun registerLifecycle() {
        // APP生命周期监听
        this.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                // A count of zero means no activity is started. Before the first stop,
                // backgroundTime is Long.MAX_VALUE, so the elapsed time would be negative and the
                // timeout could never fire.
                if (currentActivityCount == 0) {
                    if (!isFirstStart) {
                        // 刚开始启动时，如果只打开了一个Activity，也会经过此处，所以需要将第一次启动的状态过滤掉
                        LogUtil.d("APP返回前台")
                        /**
                         *   1、APP返回前台时，不需要关心其在哪个Activity，处理的效果都是相同的；
                         *   2、APP返回前台超过15分钟，就需要抛到开屏页面等待
                         */
                        if (isOpenAd && System.currentTimeMillis() - backgroundTime > 15 * 60 * 1000) {
                            // For example, if the app went to the background at t and returns at t
                            // plus 16 minutes, 960000 ms is more than 900000 and the splash page
                            // opens. The extra is set to false, and NEW_TASK is needed because the
                            // start comes from the Application context.
                            val intent = Intent(INSTANCE, SplashActivity::class.java)
                            intent.putExtra("key_need_start_main", false)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }

                        // APP回到前台
                        TrackEventUtil.trackEvent("event_app_back_front")
                    }
                }
                // Incremented after the zero check, so the check sees zero only when the first
                // activity of a foreground session starts.
                currentActivityCount++

                isFirstStart = false
            }

            override fun onActivityResumed(activity: Activity) {}


            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                // This pairs with the increment in onActivityStarted. Switching between activities
                // keeps the count above zero because the next one starts before the previous one
                // stops.
                currentActivityCount--
                if (currentActivityCount == 0) {
                    // This time is read on the next return to the foreground to measure how long
                    // the app was away.
                    backgroundTime = System.currentTimeMillis()
                    LogUtil.d("APP退到后台")
                }
            }

            override fun onActivitySaveInstanceState(
                activity: Activity, outState: Bundle,
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // setDataDirectorySuffix and getProcessName need API 28. A per-process suffix keeps
        // WebView data directories separate when the app runs in more than one process. The call
        // throws if a WebView was already used in this process, and that failure is only printed
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(getProcessName())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
