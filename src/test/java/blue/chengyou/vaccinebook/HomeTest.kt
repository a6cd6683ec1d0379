/*
 * Tests the home vaccine schedule in MainActivity under Robolectric, with the default zone set to
 * GMT while dates are built in GMT+8. openHome stores a privacy agreement and a baby in
 * SharedPreferences and MyApplication.currentBaby, starts MainActivity, and waits for the list and
 * its delayed scroll; row() finds a vaccine's adapter position by id and scrolls it into view.
 * post() talks to the replacement server directly over HttpURLConnection to create users and
 * babies and to read back what the app sent. The tests cover layout, kept dates and done marks,
 * calendar reminders, alternatives marking their twins, and whole-id replacement matching.
 */
package blue.chengyou.vaccinebook

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.HomePageData
import blue.chengyou.vaccinebook.bean.UserInfo
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.bean.request.AddBabyRequest
import blue.chengyou.vaccinebook.bean.request.BabyRequest
import blue.chengyou.vaccinebook.ui.article.ArticleDetailActivity
import blue.chengyou.vaccinebook.ui.main.MainActivity
import blue.chengyou.vaccinebook.ui.main.adapter.HomeAdapter
import blue.chengyou.vaccinebook.ui.main.viewmodel.HomeViewModel
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import calendarstub.CalendarProviderStandIn
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone

// a phone-sized screen: the page measures its rows before scrolling to the baby's month
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read when the instance is built, before westOfGmt8 changes it; restoreZone puts it back
     * after each test.
     */
    private val zone = TimeZone.getDefault()

    // the device's zone lies west of GMT+8, in which the app keeps its dates
    @Before
    fun westOfGmt8() = TimeZone.setDefault(TimeZone.getTimeZone("GMT"))

    /**
     * Restores the saved zone so later tests in the same JVM do not run in GMT.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * Sets all three places the baby is kept before MainActivity starts.
     */
    private fun openHome(baby: BabyBean): RecyclerView {
        SharedPreferencesUtil.putBoolean(app, "key_privacy_agree", true)
        SharedPreferencesUtil.put(app, "baby_info", JsonUtil.toJSONString(baby))
        MyApplication.currentBaby = baby
        val list = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.home_recycle_view)
        // Waits for more than 40 rows, the point at which the test counts the schedule as loaded.
        waitUntil { (list.adapter?.itemCount ?: 0) > 40 }
        // 300 ms after loading it scrolls to the baby's month
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return list
    }

    /** The row of vaccine [id], scrolled into view. */
    private fun row(list: RecyclerView, id: Int): View {
        // An id missing from the data gives -1, and no holder is ever found for it.
        val pos = (list.adapter as HomeAdapter).getDataList().indexOfFirst { (it.data as? VaccineInfo)?.id == id }
        list.scrollToPosition(pos)
        // scrollToPosition only requests a layout; the holder exists once that layout has run.
        waitUntil { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * The y of the view's top in window pixels, taken from the [x, y] pair getLocationInWindow
     * fills.
     */
    private fun View.windowTop() = IntArray(2).also { getLocationInWindow(it) }[1]

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * A row counts as done when its status image was created from icon_selected.
     */
    private fun View.ticked() =
        shadowOf(findViewById<ImageView>(R.id.img_vaccinated_status).drawable).createdFromResId == R.mipmap.icon_selected

    /** POSTs [body] as JSON to the replacement server, as the app's Retrofit calls do; answers "data". */
    private fun post(path: String, body: Any): JsonElement {
        // Goes around the app's Retrofit, so the test can set up and inspect server state apart
        // from the UI.
        val c = URL(System.getProperty("vaccinebook.server") + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
        c.outputStream.use { it.write(JsonUtil.toJSONString(body).toByteArray()) }
        val answer = JsonUtil.parseObject(c.inputStream.reader().readText(), JsonObject::class.java)!!
        // Fails with the whole answer as the message when success is not true.
        assertTrue(answer.toString(), answer.get("success").asBoolean)
        return answer.get("data")
    }

    @Test
    fun listShowsMonthsAndVaccinesWithTheirState() {
        // Born four months and ten days ago in GMT+8, so the baby is in month 4 whichever zone the
        // device uses.
        val born = Calendar.getInstance(TimeZone.getTimeZone("GMT+8")).apply { add(Calendar.MONTH, -4); add(Calendar.DAY_OF_MONTH, -10) }
        val list = openHome(BabyBean("home_list", 1, born[Calendar.YEAR], born[Calendar.MONTH] + 1, born[Calendar.DAY_OF_MONTH], "小宝"))
        val page = list.rootView
        val data = (list.adapter as HomeAdapter).getDataList()
        // Types of the first five rows; type 2 marks a month header and type 3 a vaccine, as the
        // filters below use them.
        assertEquals(listOf(1, 4, 2, 3, 3), data.take(5).map { it.type })
        // Month headers for each month 0 to 9, then 12, 18, 24, 36, 48 and 72.
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 18, 24, 36, 48, 72), data.filter { it.type == 2 }.map { it.data })
        // opened at the baby's month (4), the top header showing
        val month4 = data.indexOfFirst { it.type == 2 && it.data == 4 }
        assertEquals("4月龄", list.findViewHolderForAdapterPosition(month4)!!.itemView.text(R.id.tv_month))
        val top = page.findViewById<View>(R.id.ll_home_top_header)
        assertEquals(View.VISIBLE, top.visibility)
        assertEquals("小宝", page.text(R.id.tv_header_nick_name))
        // the month's title just below the top header, with the notice and with it closed
        fun titleBelowTop() = assertEquals(top.windowTop() + top.height,
            list.findViewHolderForAdapterPosition(month4)!!.itemView.windowTop())
        // Checked first with the notice still open.
        titleBelowTop()
        // the notice's app link opens its article
        page.findViewById<View>(R.id.home_header_notice).findViewById<View>(R.id.tv_notice_content).performClick()
        val article = shadowOf(list.context as Activity).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, article.component!!.className)
        assertEquals("3", article.getStringExtra("key_article_id"))

        // Vaccine 221 shows as a self-paid first dose, not yet done.
        val five = row(list, 221)
        assertEquals("五联疫苗", five.text(R.id.tv_vaccine_name))
        assertEquals("（第1针）", five.text(R.id.tv_needle_count))
        assertEquals("自费", five.text(R.id.tv_own_expense_tag))
        assertFalse(five.ticked())
        val first = row(list, 101)
        assertEquals("免费", first.text(R.id.tv_own_expense_tag))
        // The birth date formatted in GMT+8 is vaccine 101's expected planned day.
        val day = SimpleDateFormat("yyyy年MM月dd日").apply { timeZone = TimeZone.getTimeZone("GMT+8") }.format(born.time)
        assertEquals("预计${day}接种", first.text(R.id.tv_vaccine_time))

        // Back to top hides the top header; then the notice is closed and locate scrolls back to
        // month 4, whose title must again sit right under the top header, now with no notice above
        // it.
        page.findViewById<View>(R.id.img_home_to_top).performClick()
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.GONE, top.visibility)
        page.findViewById<View>(R.id.home_holder_header_notice).findViewById<View>(R.id.img_notice_close).performClick()
        page.findViewById<View>(R.id.img_home_to_location).performClick()
        // Three seconds covers the delayed scroll after locating.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        titleBelowTop()
    }

    @Test
    fun dateAndDoneAreKeptAndReachTheServer() {
        // Logs in and adds the baby on the server, so there is an account for the app's changes to
        // reach.
        val user = JsonUtil.parseObject(post("/vaccine/thirdLogin",
            mapOf("loginType" to "qq", "loginCode" to "c", "thirdId" to "home_kept")).toString(), UserInfo::class.java)!!
        val uid = user.uid!!
        post("/vaccine/addBaby", AddBabyRequest(uid, BabyRequest("home_kept_1", 1, 2025, 3, 10, "小宝")))
        // Stored as the logged-in user before home opens, so the app sends its changes under this
        // uid.
        SharedPreferencesUtil.putUserInfo(app, user)
        // Reads the server's copy of vaccine 101 for this baby, or null while there is none.
        fun record() = post("/vaccine/getUserBaby", mapOf("uid" to uid)).asJsonArray.map { it.asJsonObject }
            .first { it.get("babyId").asString == "home_kept_1" }.getAsJsonArray("vaccineList")
            .map { it.asJsonObject }.firstOrNull { it.get("id").asInt == 101 }

        val list = openHome(BabyBean("home_kept_1", 1, 2025, 3, 10, "小宝"))
        row(list, 101).findViewById<View>(R.id.ll_vaccine_time).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // one day on: tap the day below the chosen one
        picker.findViewById<DateWheelLayout>(R.id.date_wheel_layout).dayWheelView.getChildAt(2).performClick()
        picker.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("2025年03月11日接种", row(list, 101).text(R.id.tv_vaccine_time))
        // The server keeps the date as yyyy-MM-dd while the row shows the yyyy年MM月dd日 form.
        waitUntil { record()?.get("vaccinateDate")?.asString == "2025-03-11" }

        row(list, 101).findViewById<View>(R.id.ll_vaccine_status).performClick()
        assertTrue(row(list, 101).ticked())
        waitUntil { record()?.get("isVaccinated")?.asBoolean == true }
        // the picker opens on the kept date (only now: each change is sent whole, and two in flight may land in either order)
        row(list, 101).findViewById<View>(R.id.ll_vaccine_time).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("2025年03月11日接种", row(list, 101).text(R.id.tv_vaccine_time))

        // A fresh MainActivity must read back the same date and done mark.
        val again = row(openHome(BabyBean("home_kept_1", 1, 2025, 3, 10, "小宝")), 101)
        assertEquals("2025年03月11日接种", again.text(R.id.tv_vaccine_time))
        assertTrue(again.ticked())

        // a dose dated ahead gets its advance and same-day reminders; marked done, it keeps neither
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, CalendarContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        fun events() = app.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events.DESCRIPTION),
            null, null, null)!!.use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        // Today in GMT+8: a baby born today has vaccine 102 planned ahead.
        val today = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        val young = openHome(BabyBean("home_kept_2", 1, today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH], "小宝"))
        // Confirming the picker sets the planned date, which writes the calendar events.
        row(young, 102).findViewById<View>(R.id.ll_vaccine_time).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        // Waits for both events, one being the same-day reminder for the second hepatitis B dose.
        waitUntil { events().size == 2 && "今天需要打乙肝疫苗第2针哦" in events() }
        row(young, 102).findViewById<View>(R.id.ll_vaccine_status).performClick()
        // Marking the dose done deletes both events.
        waitUntil { events().isEmpty() }
    }

    @Test
    fun anAlternativeDoneMarksItsTwins() {
        val baby = BabyBean("home_twin", 1, 2025, 3, 10, "小宝")
        val list = openHome(baby)
        // Marking 221 done labels 121, 131 and 211 as given by its alternative and ticks them; 122
        // is left alone.
        row(list, 221).findViewById<View>(R.id.ll_vaccine_status).performClick()
        waitUntil { row(list, 121).text(R.id.tv_replace_name) == "五联疫苗替代" }
        for (id in listOf(121, 131, 211)) {
            assertEquals("五联疫苗替代", row(list, id).text(R.id.tv_replace_name))
            assertTrue(row(list, id).ticked())
        }
        assertEquals("", row(list, 122).text(R.id.tv_replace_name))
        // a twin already given by the alternative is not marked itself
        row(list, 121).findViewById<View>(R.id.ll_vaccine_status).performClick()
        // The toast names the alternative already given.
        assertEquals("已接种替代疫苗五联疫苗",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast).text.toString())

        // After reopening the label is still there, so it comes from stored state; undoing 221
        // clears it and unticks 121.
        val again = openHome(baby)
        assertEquals("五联疫苗替代", row(again, 121).text(R.id.tv_replace_name))
        row(again, 221).findViewById<View>(R.id.ll_vaccine_status).performClick()
        waitUntil { row(again, 121).text(R.id.tv_replace_name) == "" }
        assertFalse(row(again, 121).ticked())
    }

    @Test
    fun aReplacementIdMatchesWholeIdsOnly() {
        // invalidateData is called directly: id 1 must not match "12,13" as a prefix of 12, while
        // 12 matches a whole entry.
        val vm = HomeViewModel()
        val item = VaccineInfo(id = 5, name = "甲", replace = "12,13")
        vm.invalidateData(arrayListOf(HomePageData(3, item)), 1, true)
        assertFalse(item.isReplaceVaccinated)
        vm.invalidateData(arrayListOf(HomePageData(3, item)), 12, true)
        assertTrue(item.isReplaceVaccinated)
    }
}
