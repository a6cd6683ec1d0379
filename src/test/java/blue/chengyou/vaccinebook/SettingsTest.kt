/*
 * Tests the settings screens reached from MainActivity under Robolectric: calendar reminders, the
 * About page, the debug environment switch, font choice and the web page's error view. A @Before
 * clears the baby and vaccine tables and the MyApplication statics; an @After resets the
 * environment flag and the default font, which live in statics and preferences shared across
 * tests. openMain saves the baby to MyApplication and preferences and starts MainActivity; next()
 * checks the class of the last started intent and builds that activity from it. column() reads one
 * column of a calendar content URI ordered by _id.
 */
package blue.chengyou.vaccinebook

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.AppInitBean
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.UserInfo
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.database.VaccineDataBase
import blue.chengyou.vaccinebook.ui.main.MainActivity
import blue.chengyou.vaccinebook.ui.setting.AboutActivity
import blue.chengyou.vaccinebook.ui.setting.DebugActivity
import blue.chengyou.vaccinebook.ui.setting.FontSettingActivity
import blue.chengyou.vaccinebook.ui.setting.NoticeSettingActivity
import blue.chengyou.vaccinebook.ui.web.WebViewActivity
import blue.chengyou.vaccinebook.util.DateUtil
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.UserInfoManager
import calendarstub.CalendarProviderStandIn
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val babyDao = VaccineDataBase.dataBase.getBabyDao()
    private val vaccineDao = VaccineDataBase.dataBase.getVaccineDao()
    private val server = System.getProperty("vaccinebook.server")
    /**
     * One baby for every test; its name appears in the reminder event titles.
     */
    private val baby = BabyBean("1700000000000_20240101_1", 1, 2024, 1, 1, "乐乐")

    @Before
    fun clean() {
        babyDao.deleteAll()
        vaccineDao.deleteAll()
        MyApplication.currentBaby = null
        MyApplication.appInit = null
    }

    @After
    fun resetStatics() {
        MyApplication.prdEnvironment = true
        // Font 0 is written back and FontsUtil re-initialised so the font picked in the font test
        // does not carry into other tests.
        SharedPreferencesUtil.put(app, "key_default_font", 0)
        FontsUtil.init(app as MyApplication)
    }

    /**
     * Text of the latest custom toast, or null when none was shown or it has no tv_toast view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString()

    private fun openMain(): MainActivity {
        MyApplication.currentBaby = baby
        SharedPreferencesUtil.put(app, "baby_info", JsonUtil.toJSONString(baby))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun started(from: Activity) = shadowOf(from).nextStartedActivity

    /**
     * Fails unless the last started intent targets type, then builds that activity from the
     * intent.
     */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = started(from)
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Sorted by _id so rows come in insertion order; each cell is read as a string.
     */
    private fun column(uri: Uri, name: String): List<String> =
        app.contentResolver.query(uri, arrayOf(name), null, null, "_id")!!.use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    private fun reminders() = column(CalendarContract.Reminders.CONTENT_URI, CalendarContract.Reminders.MINUTES)

    @Test
    fun remindersWriteTheVaccineEventsRewriteThemAndTurnOff() {
        // The calendar provider is registered before anything is written to it.
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, CalendarContract.AUTHORITY)
        babyDao.putBaby(baby)
        // Ten days ahead, so vaccine 101 gets reminders; 111 is dated in the past, and only two
        // reminders appear.
        val future = DateUtil.run { (System.currentTimeMillis() + 10L * 24 * 3600 * 1000).getDateYMD() }
        vaccineDao.putVaccine(VaccineInfo(id = 101, babyId = baby.babyId, vaccinateDate = future))
        vaccineDao.putVaccine(VaccineInfo(id = 111, babyId = baby.babyId, vaccinateDate = "2024-01-01"))
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val main = openMain()
        main.findViewById<View>(R.id.ll_push_setting).performClick()
        val page = next(main, NoticeSettingActivity::class.java)
        val switch = page.findViewById<CompoundButton>(R.id.switch_remind)
        assertEquals("接种前1天8点", page.findViewById<TextView>(R.id.tv_remind_time).text.toString())

        switch.performClick()
        // Reminder minutes: 1440 is one day before the event, matching the default; 0 is the
        // same-day one.
        waitUntil { reminders() == listOf("1440", "0") }
        assertEquals(listOf("乐乐的疫苗提醒", "乐乐的疫苗提醒"), column(CalendarContract.Events.CONTENT_URI, CalendarContract.Events.TITLE))
        assertEquals(listOf("1天后需要打乙肝疫苗第1针哦", "今天需要打乙肝疫苗第1针哦"),
            column(CalendarContract.Events.CONTENT_URI, CalendarContract.Events.DESCRIPTION))
        assertTrue(SharedPreferencesUtil.getBoolean(app, "key_remind_switch", false))

        page.findViewById<View>(R.id.ll_remind_time).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Row 0 of the day wheel and row 2 of the time wheel give the label asserted below.
        picker.findViewById<OptionWheelLayout>(R.id.option_day_wheel_layout).wheelView.getChildAt(0).performClick()
        picker.findViewById<OptionWheelLayout>(R.id.option_time_wheel_layout).wheelView.getChildAt(2).performClick()
        picker.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("接种前2天9点", page.findViewById<TextView>(R.id.tv_remind_time).text.toString())
        assertEquals(2, SharedPreferencesUtil.getLocalRemind(app).remindDay)
        // 2820 = 2 × 1440 − 60: with the event at 8 o'clock (default 1440 is 8 o'clock a day
        // earlier), 9 o'clock two days earlier is 47 hours before.
        waitUntil { reminders() == listOf("2820", "0") }

        // Turning off deletes the calendar and its events, not only the reminders.
        switch.performClick()
        assertEquals(listOf<String>(), column(CalendarContract.Calendars.CONTENT_URI, CalendarContract.Calendars._ID))
        assertEquals(listOf<String>(), column(CalendarContract.Events.CONTENT_URI, CalendarContract.Events._ID))
        assertFalse(SharedPreferencesUtil.getBoolean(app, "key_remind_switch", true))
        // with the switch off, a new time writes no events
        page.findViewById<View>(R.id.ll_remind_time).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        // Sleeping and then idling gives any background write time to run before checking that
        // none appeared.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String>(), column(CalendarContract.Events.CONTENT_URI, CalendarContract.Events._ID))

        // With permissions denied, turning on shows a dialog and then a permission request,
        // answered here as denied.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        switch.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        waitUntil { shadowOf(page).lastRequestedPermission != null }
        val request = shadowOf(page).lastRequestedPermission
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // The denial turns the switch back off, stores false and writes no reminders.
        waitUntil { !switch.isChecked }
        assertEquals("权限未授权通过，请重新授权", toast())
        assertFalse(SharedPreferencesUtil.getBoolean(app, "key_remind_switch", true))
        assertEquals(listOf<String>(), reminders())
    }

    @Test
    fun aboutShowsNameAndVersionAndItsRowsOpenTheirPages() {
        // Privacy and agreement pages on the replacement server, read by the About rows.
        MyApplication.appInit = AppInitBean("$server/pages/privacy.html", "$server/pages/user_agreement.html", true)
        val main = openMain()
        main.findViewById<View>(R.id.ll_tab_user).performClick()
        waitUntil { main.findViewById<View>(R.id.ll_to_market).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.ll_to_market).performClick()
        assertEquals("market://details?id=blue.chengyou.vaccinebook", started(main).dataString)
        main.findViewById<View>(R.id.ll_about).performClick()
        val about = next(main, AboutActivity::class.java)
        assertEquals(app.getString(R.string.app_name), about.findViewById<TextView>(R.id.tv_app_name).text.toString())
        assertEquals("版本号：1.0", about.findViewById<TextView>(R.id.tv_about_version).text.toString())

        about.findViewById<View>(R.id.ll_privacy).performClick()
        assertEquals("$server/pages/privacy.html", started(about).getStringExtra("web_view_url"))
        about.findViewById<View>(R.id.ll_user_rule).performClick()
        val agreement = started(about)
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        assertEquals("$server/pages/user_agreement.html", agreement.getStringExtra("web_view_url"))

        // Each share row closes the dialog and starts an intent for its app; the third carries the
        // app link as "url".
        val shares = listOf(R.id.ll_share_wechat, R.id.ll_share_wechat_circle, R.id.ll_share_sina).map { row ->
            about.findViewById<View>(R.id.ll_share_app).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(row).performClick()
            assertFalse(dialog.isShowing)
            started(about)
        }
        // Takes the intent's package or, when it names a component instead, that component's
        // package.
        assertEquals(listOf("com.tencent.mm", "com.tencent.mm", "com.sina.weibo"), shares.map { it.`package` ?: it.component!!.packageName })
        assertEquals("http://www.app-maker.example", shares[2].getStringExtra("url"))

        about.findViewById<View>(R.id.ll_contact_us).performClick()
        val mail = started(about)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("support@app-maker.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // With checkActivities on, the mail intent has no activity to resolve it, and the page
        // copies the address instead.
        shadowOf(app).checkActivities(true)
        about.findViewById<View>(R.id.ll_contact_us).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@app-maker.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制到剪切板", toast())
    }

    @Test
    fun theEnvironmentSwitchIsADebugPageThatLogsOutAndTakesEffectOnRestart() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Eight logo taps on About start no activity here.
        repeat(8) { about.findViewById<View>(R.id.img_logo).performClick() }
        assertNull(started(about))

        // A logged-in user and a stored baby, so the switch's logout has something to clear.
        UserInfoManager.setLoginInfo(UserInfo(uid = "debug_user"))
        babyDao.putBaby(baby)
        val main = openMain()
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val switch = debug.findViewById<CompoundButton>(R.id.switch_env)
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(SharedPreferencesUtil.getBoolean(app, "key_is_prd_env", true))
        assertEquals("杀进程重启后环境切换方能生效", toast())
        // Advances one second on the main looper for the delayed logout.
        shadowOf(debug.mainLooper).idleFor(Duration.ofSeconds(1))
        waitUntil { babyDao.getAllBaby().isNullOrEmpty() }
        assertFalse(UserInfoManager.isLogin())
        assertNull(MyApplication.currentBaby)
        assertNull(SharedPreferencesUtil.getBaby(app))
        assertTrue(debug.isFinishing && main.isFinishing)
        (app as MyApplication).onCreate()
        assertFalse(MyApplication.prdEnvironment)
    }

    @Test
    fun choosingAnotherFontStoresItAndRestartsMainWithIt() {
        val main = openMain()
        main.findViewById<View>(R.id.ll_font_setting).performClick()
        val page = next(main, FontSettingActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.font_recycle_view)
        // Three font rows; row 0 starts as the selected one.
        waitUntil { list.childCount == 3 }
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.img_font_selected).visibility)
        // Choosing row 2 and confirming stores index 2 and finishes both the font page and
        // MainActivity.
        list.getChildAt(2).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals(2, SharedPreferencesUtil.getInt(app, "key_default_font", 0))
        assertEquals(2, FontsUtil.defaultFont)
        assertNotSame(android.graphics.Typeface.DEFAULT, FontsUtil.getPrimaryFont())
        assertTrue(main.isFinishing && page.isFinishing)
        val restarted = next(page, MainActivity::class.java)
        // The restarted MainActivity uses the new bold font for the header name.
        assertSame(FontsUtil.getPrimaryBoldFont(), restarted.findViewById<TextView>(R.id.tv_header_nick_name).typeface)
    }

    /**
     * A minimal main-frame WebResourceRequest, so onReceivedError can be called for any URL.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private val hostLookupFailed = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
    }

    @Test
    fun theWebPageLoadsItsUrlAndItsErrorViewReloads() {
        val url = "$server/pages/privacy.html"
        val intent = Intent(app, WebViewActivity::class.java).putExtra("web_view_url", url)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.web_view)
        val error = page.findViewById<View>(R.id.ll_base_error)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // An error for another URL leaves the error view hidden; only the page's own URL shows it.
        shadowOf(web).webViewClient.onReceivedError(web, request("$server/images/missing.png"), hostLookupFailed)
        assertEquals(View.GONE, error.visibility)
        shadowOf(web).webViewClient.onReceivedError(web, request(url), hostLookupFailed)
        assertEquals(View.VISIBLE, error.visibility)
        // Clicking the error view hides it again.
        error.performClick()
        assertEquals(View.GONE, error.visibility)

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the page loads nothing until the error view is tapped.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val offlineWeb = offline.findViewById<WebView>(R.id.web_view)
        assertNull(shadowOf(offlineWeb).lastLoadedUrl)
        offline.findViewById<View>(R.id.ll_base_error).performClick()
        assertEquals(url, shadowOf(offlineWeb).lastLoadedUrl)
    }
}
