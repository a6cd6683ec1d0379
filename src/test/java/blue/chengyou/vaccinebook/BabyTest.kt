/*
 * Drives the baby screens under Robolectric against the local database, shared preferences and the
 * stub server. It covers listing, adding, editing, restoring after login and switching the current
 * baby. Helpers build each next activity from the intent the previous one started, so a test walks
 * the same path a user taps through. The tests check three kinds of state together:
 * MyApplication.currentBaby, the baby_info preference and the database tables, with the server's
 * copy read back through ApiService. Stored and sent data is polled with waitUntil because it may
 * arrive after the tap returns.
 */
package blue.chengyou.vaccinebook

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import blue.chengyou.vaccinebook.base.ActivityResultCallBack
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.UserInfo
import blue.chengyou.vaccinebook.bean.request.AddBabyRequest
import blue.chengyou.vaccinebook.bean.request.BabyRequest
import blue.chengyou.vaccinebook.bean.request.UploadUserBabyRequest
import blue.chengyou.vaccinebook.bean.request.VaccineRequest
import blue.chengyou.vaccinebook.database.VaccineDataBase
import blue.chengyou.vaccinebook.http.ApiService
import blue.chengyou.vaccinebook.http.RetrofitUtils
import blue.chengyou.vaccinebook.ui.main.MainActivity
import blue.chengyou.vaccinebook.ui.setting.AddBabyActivity
import blue.chengyou.vaccinebook.ui.setting.BabyListActivity
import blue.chengyou.vaccinebook.ui.setting.ExchangeBabyActivity
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.UserInfoManager
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

@RunWith(RobolectricTestRunner::class)
class BabyTest {
    private val app = RuntimeEnvironment.getApplication()
    private val babyDao = VaccineDataBase.dataBase.getBabyDao()
    private val vaccineDao = VaccineDataBase.dataBase.getVaccineDao()

    /**
     * Empties both tables and clears the current baby, so no test sees another test's babies.
     */
    @Before
    fun clean() {
        babyDao.deleteAll()
        vaccineDao.deleteAll()
        MyApplication.currentBaby = null
    }

    /**
     * Runs a suspend ApiService call on Dispatchers.IO and blocks until it returns, so tests can
     * call the server from the test thread. A new service is created for each call.
     */
    private fun <T> api(call: suspend ApiService.() -> T): T = runBlocking(Dispatchers.IO) { RetrofitUtils.INSTANCE.create().call() }

    /** A new user from the server's thirdLogin, stored as LoginActivity stores it. */
    private fun login(): UserInfo {
        // The nanoTime suffix gives each call a new thirdId, so each login is a fresh user. data!!
        // fails the test if the server returns no user.
        val user = api { thirdLogin(mapOf("loginType" to "wechat", "thirdId" to "baby_" + System.nanoTime())) }.data!!
        UserInfoManager.setLoginInfo(user)
        return user
    }

    /**
     * Throws when uid is null; otherwise returns the babies the server holds for that user.
     */
    private fun serverBabies(uid: String?) = api { getUserBaby(mapOf("uid" to uid!!)) }.data!!

    /**
     * Returns the text of the latest toast's tv_toast view, or null when no toast has been shown
     * or the toast has no such view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString()

    private fun openMain(baby: BabyBean): MainActivity {
        // Sets both the in-memory current baby and its stored JSON before MainActivity is built,
        // so the home page starts with this baby.
        MyApplication.currentBaby = baby
        SharedPreferencesUtil.put(app, "baby_info", JsonUtil.toJSONString(baby))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun started(from: Activity, type: Class<*>): Intent {
        // nextStartedActivity takes the intent off the shadow's queue, so a second call sees the
        // following one. The class-name check fails the test on a wrong target.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /**
     * Builds the target with the intent that was actually started, so its extras reach it.
     */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A = Robolectric.buildActivity(type, started(from, type)).setup().get()

    private fun rows(list: RecyclerView, count: Int): List<View> {
        // Waits for exactly count rows, then returns them in child order; for a count of 2 it
        // returns children 0 and 1.
        waitUntil { list.childCount == count }
        return (0 until count).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The sex row opens the birthday picker, which is moved a year back and confirmed. */
    private fun chooseSexAndBirthday(page: AddBabyActivity, sexRow: Int): DateWheelLayout {
        page.findViewById<View>(sexRow).performClick()
        val picker = ShadowDialog.getLatestDialog()
        val date = picker.findViewById<DateWheelLayout>(R.id.date_wheel_layout)
        date.yearWheelView.getChildAt(0).performClick()
        picker.findViewById<View>(R.id.tv_sure).performClick()
        // Returns the wheel so the caller can compare the baby's birthday with the selected year,
        // month and day.
        return date
    }

    private fun submit(page: AddBabyActivity, nickName: String) {
        page.findViewById<EditText>(R.id.edit_nick_name).setText(nickName)
        page.findViewById<View>(R.id.btn_sure).performClick()
    }

    @Test
    fun theBabyListShowsStoredBabiesInOrderAndATapOpensTheEditor() {
        val older = BabyBean("1600000000000_20230101_1", 2, 2023, 1, 1, "大宝")
        val newer = BabyBean("1700000000000_20240202_2", 1, 2024, 2, 2, "小宝")
        // The newer baby is stored first, yet the list must show 大宝 on top. This shows the order
        // does not come from insertion.
        babyDao.putBaby(newer)
        babyDao.putBaby(older)
        val main = openMain(newer)
        main.findViewById<View>(R.id.ll_baby_manager).performClick()
        val list = next(main, BabyListActivity::class.java)
        val rows = rows(list.findViewById(R.id.baby_list_recycle_view), 2)
        assertEquals(listOf("大宝", "小宝"), rows.map { it.text(R.id.tv_nick_name) })
        rows[0].performClick()
        val editor = next(list, AddBabyActivity::class.java)
        // Opening from a row puts the editor in edit mode, which shows in its title and the
        // prefilled nickname.
        assertEquals("编辑宝宝信息", editor.findViewById<TextView>(R.id.tv_page_title).text.toString())
        assertEquals("大宝", editor.findViewById<EditText>(R.id.edit_nick_name).text.toString())
    }

    @Test
    fun addingABabyStoresItMakesItCurrentAndSendsItWhenLoggedIn() {
        val user = login()
        val page = Robolectric.buildActivity(AddBabyActivity::class.java).setup().get()
        // Validation runs in a fixed order, sex first and then nickname. Each failure shows a
        // toast and the page stays open.
        page.findViewById<View>(R.id.btn_sure).performClick()
        assertEquals("请选择宝宝性别", toast())
        val date = chooseSexAndBirthday(page, R.id.rl_girl)
        submit(page, "")
        assertEquals("请填写宝宝昵称", toast())
        submit(page, "糖糖")
        val baby = MyApplication.currentBaby!!
        // The stored baby takes sex 2 from the girl row and its birthday from the picker's
        // selected date.
        assertEquals(listOf(2, date.selectedYear, date.selectedMonth, date.selectedDay, "糖糖"),
            listOf(baby.sex, baby.birthdayYear, baby.birthdayMonth, baby.birthdayDay, baby.nickName))
        assertEquals(baby, SharedPreferencesUtil.getBaby(app))
        val main = next(page, MainActivity::class.java)
        assertEquals("糖糖", main.findViewById<TextView>(R.id.tv_header_nick_name).text.toString())
        waitUntil { babyDao.getBaby(baby.babyId) != null }
        // The server copy appears later, so the test polls until the user's list holds exactly
        // this one babyId.
        waitUntil { serverBabies(user.uid).map { it.babyId } == listOf(baby.babyId) }

        // A second baby with the same sex, birthday and nickname is refused: a toast is shown, no
        // next page starts and there is still one row.
        val again = Robolectric.buildActivity(AddBabyActivity::class.java).setup().get()
        chooseSexAndBirthday(again, R.id.rl_girl)
        submit(again, "糖糖")
        assertEquals("相同信息宝宝已存在，无需重复添加", toast())
        assertNull(shadowOf(again).nextStartedActivity)
        assertEquals(1, babyDao.getAllBaby()!!.size)
    }

    @Test
    fun editingABabyStoresItRefreshesListAndHomeAndSendsItWhenLoggedIn() {
        val user = login()
        val baby = BabyBean("1700000000001_20240303_3", 1, 2024, 3, 3, "豆豆")
        // The baby exists both on the server and locally before editing, so saving updates it
        // rather than adding a new one.
        api { addBaby(AddBabyRequest(user.uid!!, BabyRequest(baby.babyId, 1, 2024, 3, 3, "豆豆"))) }
        babyDao.putBaby(baby)
        val main = openMain(baby)
        main.findViewById<View>(R.id.ll_baby_manager).performClick()
        val list = next(main, BabyListActivity::class.java)
        val listView = list.findViewById<RecyclerView>(R.id.baby_list_recycle_view)
        rows(listView, 1)[0].performClick()
        // The intent is peeked, not taken, so it is still queued for next() and can later be
        // passed back to receiveResult.
        val editIntent = shadowOf(list).peekNextStartedActivityForResult().intent
        val editor = next(list, AddBabyActivity::class.java)
        submit(editor, "豆包")
        // Saving an edit finishes the editor and updates currentBaby and the header of the already
        // open home page in place.
        assertTrue(editor.isFinishing)
        assertEquals("豆包", MyApplication.currentBaby!!.nickName)
        assertEquals("豆包", main.findViewById<TextView>(R.id.tv_header_nick_name).text.toString())
        waitUntil { babyDao.getBaby(baby.babyId)!!.nickName == "豆包" }
        // Even a cancelled result makes the list reload its row with the new nickname.
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_CANCELED, null)
        waitUntil { rows(listView, 1)[0].text(R.id.tv_nick_name) == "豆包" }
        waitUntil { serverBabies(user.uid).single().nickName == "豆包" }

        // a result's callback may open the next page for a result in turn
        var chained = false
        list.startActivityForResult(AddBabyActivity::class.java, 7, object : ActivityResultCallBack {
            override fun onResult() = list.startActivityForResult(AddBabyActivity::class.java, 7, object : ActivityResultCallBack {
                override fun onResult() { chained = true }
            })
        })
        // The first result fires the outer callback, which starts the second request. The second
        // result then fires the inner callback.
        repeat(2) { shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK, null) }
        assertTrue(chained)
    }

    @Test
    fun afterLoginTheServersBabiesAreRestoredAndNoneGivesTheHint() {
        val user = login()
        val first = BabyRequest("1600000000002_20230404_4", 0, 2023, 4, 4, "一一",
            vaccineList = listOf(VaccineRequest(101, "2023-04-04", true)))
        val second = BabyRequest("1700000000003_20240505_5", 1, 2024, 5, 5, "二二")
        api { uploadUserBaby(UploadUserBabyRequest(user.uid!!, listOf(first, second))) }
        // With key_from_type 1 the page needs no input: it restores the user's babies from the
        // server, starts MainActivity and finishes.
        val fromStart = Intent(app, AddBabyActivity::class.java).putExtra("key_from_type", 1)
        val page = Robolectric.buildActivity(AddBabyActivity::class.java, fromStart).setup().get()
        waitUntil { page.isFinishing }
        started(page, MainActivity::class.java)
        // Both server babies are stored in upload order. The first one becomes current and is
        // saved, and its vaccine list comes back with its date.
        assertEquals(listOf("一一", "二二"), babyDao.getAllBaby()!!.map { it.nickName })
        assertEquals(first.babyId, MyApplication.currentBaby!!.babyId)
        assertEquals(first.babyId, SharedPreferencesUtil.getBaby(app)!!.babyId)
        assertEquals(listOf("2023-04-04"), vaccineDao.getAllVaccineInfo(first.babyId)!!.map { it.vaccinateDate })

        // A second login is a new user with no babies, so the page shows the hint toast, stays
        // open and starts nothing.
        login()
        MyApplication.currentBaby = null
        val empty = Robolectric.buildActivity(AddBabyActivity::class.java, fromStart).setup().get()
        waitUntil { toast() == "未查询到你的宝宝信息，请添加宝宝信息" }
        assertFalse(empty.isFinishing)
        assertNull(shadowOf(empty).nextStartedActivity)
    }

    @Test
    fun switchingBabyMakesTheChosenOneCurrentAndHomeShowsIt() {
        val boy = BabyBean("1600000000004_20230606_6", 1, 2023, 6, 6, "哥哥")
        val girl = BabyBean("1700000000005_20240707_7", 0, 2024, 7, 7, "妹妹")
        babyDao.putBaby(boy)
        babyDao.putBaby(girl)
        val main = openMain(boy)
        waitUntil { main.findViewById<View>(R.id.img_top_header_exchange) != null }
        main.findViewById<View>(R.id.img_top_header_exchange).performClick()
        val page = next(main, ExchangeBabyActivity::class.java)
        val rows = rows(page.findViewById(R.id.baby_exchange_recycle_view), 2)
        // Only the current baby's row, the boy at position 0, shows the selected mark.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.img_selected_status).visibility })
        // Tapping the girl's row makes her current and saves her, updates the open home page's
        // header and starts MainActivity.
        rows[1].performClick()
        assertEquals(girl, MyApplication.currentBaby)
        assertEquals(girl, SharedPreferencesUtil.getBaby(app))
        assertEquals("妹妹", main.findViewById<TextView>(R.id.tv_header_nick_name).text.toString())
        started(page, MainActivity::class.java)
    }
}
