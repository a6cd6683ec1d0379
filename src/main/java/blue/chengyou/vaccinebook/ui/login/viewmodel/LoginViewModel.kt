/*
 * Builds the parameter map for a third-party login and passes the httpUtil request block, along
 * with both LiveData fields, to the inherited launch helper.
 */
package blue.chengyou.vaccinebook.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData

import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.bean.UserInfo
import blue.chengyou.vaccinebook.http.ErrorResult

class LoginViewModel : BaseViewModel() {

    val thirdLoginLiveData = MutableLiveData<UserInfo>()
    val thirdLoginErrorLiveData = MutableLiveData<ErrorResult>()

    fun thirdLogin(loginType: String, loginCode: String, thirdId: String? = null) {
        val params = HashMap<String, String>()
        params["loginType"] = loginType
        params["loginCode"] = loginCode
        // A null thirdId is sent as an empty string, so the map always carries all three keys.
        params["thirdId"] = if (thirdId == null) "" else thirdId

        launch({
            httpUtil.thirdLogin(params)
        }, thirdLoginLiveData, thirdLoginErrorLiveData)
    }
}
