package blue.chengyou.vaccinebook

import androidx.lifecycle.MutableLiveData
import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.bean.BaseResult
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.database.VaccineDataBase
import blue.chengyou.vaccinebook.http.ErrorResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    @Test
    fun vaccineRowsAreKeptPerVaccineAndBaby() {
        val dao = VaccineDataBase.dataBase.getVaccineDao()
        val first = dao.putVaccine(VaccineInfo(id = 101, babyId = "core_a", name = "乙肝疫苗"))
        val second = dao.putVaccine(VaccineInfo(id = 101, babyId = "core_b", name = "乙肝疫苗"))
        assertTrue(first > 0 && second > 0)
        assertNotEquals(first, second)

        val row = dao.getVaccineInfo(101, "core_a")!!
        row.isVaccinated = true
        row.vaccinateDate = "2024-01-02"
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
        viewModel.launch({ BaseResult(false, 404, "没有找到", null as String?) }, data, error)
        waitUntil { error.value != null }
        assertEquals(404, error.value!!.code)

        val thrown = MutableLiveData<ErrorResult>()
        viewModel.launch({ throw IOException("offline") }, data, thrown)
        waitUntil { thrown.value != null }
        assertEquals(-1, thrown.value!!.code)
        assertNull(data.value)
    }
}
