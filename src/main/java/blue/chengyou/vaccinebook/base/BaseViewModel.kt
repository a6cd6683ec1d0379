package blue.chengyou.vaccinebook.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import blue.chengyou.vaccinebook.bean.BaseResult
import blue.chengyou.vaccinebook.http.ApiService
import blue.chengyou.vaccinebook.http.CdnApiService
import blue.chengyou.vaccinebook.http.ErrorResult
import blue.chengyou.vaccinebook.http.RetrofitUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    val httpUtil: ApiService = RetrofitUtils.INSTANCE.create()
    val cdnHttpUtil: CdnApiService = RetrofitUtils.INSTANCE.createCDN()

    /**
     * Runs the request on IO and sets exactly one of the two LiveData on the main thread: liveData
     * when the result succeeded with data, otherwise errorDetailLiveData (statusCode -1 when the
     * request threw).
     */
    fun <T> launch(
        block: suspend () -> BaseResult<out T?>,
        liveData: MutableLiveData<T>,
        errorDetailLiveData: MutableLiveData<ErrorResult>?
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val result = withContext(Dispatchers.IO) { block() }
                val data = result.data
                if (result.success && data != null) {
                    liveData.value = data
                } else {
                    errorDetailLiveData?.value = ErrorResult(result.statusCode, result.message)
                }
            } catch (e: Exception) {
                errorDetailLiveData?.value = ErrorResult(-1, e.message)
            }
        }
    }
}
