/*
 * Checks lower-level pieces without going through screens. The vaccine table keeps one row per
 * vaccine and baby. BaseViewModel.launch sends failed results and thrown exceptions to the error
 * LiveData. DateUtil counts a baby's age in months against a fixed clock, and JsonUtil reads a
 * value by its key.
 */
package blue.chengyou.vaccinebook

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.BaseResult
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.database.VaccineDataBase
import blue.chengyou.vaccinebook.http.ErrorResult
import blue.chengyou.vaccinebook.util.DateUtil
import blue.chengyou.vaccinebook.util.JsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    @Test
    fun vaccineRowsAreKeptPerVaccineAndBaby() {
        val dao = VaccineDataBase.dataBase.getVaccineDao()
        // The same vaccine id 101 for two babies gives two rows with different positive insert
        // ids, so the id alone does not identify a row.
        val first = dao.putVaccine(VaccineInfo(id = 101, babyId = "core_a", name = "乙肝疫苗"))
        val second = dao.putVaccine(VaccineInfo(id = 101, babyId = "core_b", name = "乙肝疫苗"))
        assertTrue(first > 0 && second > 0)
        assertNotEquals(first, second)

        val row = dao.getVaccineInfo(101, "core_a")!!
        row.isVaccinated = true
        row.vaccinateDate = "2024-01-02"
        // update returns the number of rows changed. Only core_a's row changes, so core_b stays
        // unvaccinated.
        assertEquals(1, dao.update(row))
        assertEquals("2024-01-02", dao.getVaccineInfoWithVaccinatedState(101, "core_a", true)!!.vaccinateDate)
        assertNull(dao.getVaccineInfoWithVaccinatedState(101, "core_b", true))
        assertEquals(1, dao.getAllVaccineInfo("core_b")!!.size)

        dao.deleteAll()
        assertTrue(dao.getAllVaccineInfo()!!.isEmpty())
    }

    @Test
    fun failedRequestsEndInTheErrorLiveData() {
        val viewModel = BaseViewModel()
        val data = MutableLiveData<String>()
        val error = MutableLiveData<ErrorResult>()
        // A result whose first field is false, with code 404, goes to error with that code, and
        // data gets nothing.
        viewModel.launch({ BaseResult(false, 404, "没有找到", null as String?) }, data, error)
        waitUntil { error.value != null }
        assertEquals(404, error.value!!.code)

        val thrown = MutableLiveData<ErrorResult>()
        viewModel.launch({ throw IOException("offline") }, data, thrown)
        waitUntil { thrown.value != null }
        // A thrown exception becomes an error with code -1, and neither call ever sets data.
        assertEquals(-1, thrown.value!!.code)
        assertNull(data.value)
    }

    // DateUtil alone is instrumented, so its "today" is Robolectric's clock, set here to 2025-03-30.
    @Test
    @Config(instrumentedPackages = ["blue.chengyou.vaccinebook.util.DateUtil"])
    fun monthAgeCountsEachMonthFromTheBirthday() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm").apply { timeZone = TimeZone.getTimeZone("GMT+8") }
        // 12:00 in GMT+8 is 04:00 UTC on the same day, so the date is 2025-03-30 in either zone.
        SystemClock.setCurrentTimeMillis(format.parse("2025-03-30 12:00")!!.time)
        assertEquals("2025-03-30", DateUtil.getDateYMD())
        // born on January 31st: a month on February 28th, the second not before March 31st
        assertEquals(1, DateUtil.getBabyMonth(2025, 1, 31))
        // From February 28th to March 30th is 30 days, which gives 1 month and 30 days.
        assertEquals("1个月30天", DateUtil.getBirthdayShowString(2025, 1, 31))
        MyApplication.currentBaby = BabyBean("core_31", 1, 2025, 1, 31, "小宝")
        // With no arguments the age comes from currentBaby's birthday and gives the same 1. The
        // baby is cleared afterwards so later tests start without one.
        assertEquals(1, DateUtil.getBabyMonth())
        MyApplication.currentBaby = null
    }

    @Test
    fun aStringValueIsReadAsPlainText() {
        assertEquals("x", JsonUtil.getStringByKey("{\"a\":\"x\",\"b\":[1]}", "a"))
        // A string value comes back without quotes, and a non-string value comes back as its JSON
        // text.
        assertEquals("[1]", JsonUtil.getStringByKey("{\"a\":\"x\",\"b\":[1]}", "b"))
    }
}
