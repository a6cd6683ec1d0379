/*
 * Offers the same bundle-info request as MainViewModel without the calendar work: getBundleInfo
 * hands the app version code request to the inherited launch helper with one LiveData for AppInfo
 * and one for ErrorResult.
 */
package blue.chengyou.vaccinebook.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData

import blue.chengyou.vaccinebook.bean.AppInfo
import blue.chengyou.vaccinebook.http.ErrorResult
import blue.chengyou.vaccinebook.ui.base.UserInfoViewModel
import blue.chengyou.vaccinebook.util.CommonFunction

class MyViewModel : UserInfoViewModel() {
    val getBundleLiveData = MutableLiveData<AppInfo>()
    val getBundleErrorLiveData = MutableLiveData<ErrorResult>()


    fun getBundleInfo() {
        launch(
            { httpUtil.getBundleInfo(CommonFunction.getAppVersionCode()) },
            getBundleLiveData,
            getBundleErrorLiveData
        )
    }


}
