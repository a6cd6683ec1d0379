/*
 * Sends feedback text and an optional phone number through httpUtil.feedback, with results going
 * to the success and error LiveData given to launch.
 */
package blue.chengyou.vaccinebook.ui.setting.viewmodel

import androidx.lifecycle.MutableLiveData

import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.bean.request.FeedBackRequest
import blue.chengyou.vaccinebook.http.ErrorResult

class FeedBackViewModel : BaseViewModel() {

    val feedbackLiveData = MutableLiveData<Boolean>()
    val feedbackErrorLiveData = MutableLiveData<ErrorResult>()

    /**
     * Unlike the baby requests, no login check is made here.
     */
    fun feedback(content: String, phone: String = "") {
        val request = FeedBackRequest(content, phone)
        launch({
            httpUtil.feedback(request)
        }, feedbackLiveData, feedbackErrorLiveData)
    }
}
