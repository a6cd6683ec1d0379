/*
 * Lets the splash screen request app initialisation: appInit passes httpUtil.appInit to the
 * inherited launch helper together with appInitLiveData and appInitErrorLiveData, which the screen
 * observes for the outcome.
 */
package blue.chengyou.vaccinebook.ui.splash.viewmodel

import androidx.lifecycle.MutableLiveData

import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.bean.AppInitBean
import blue.chengyou.vaccinebook.http.ErrorResult

/**
 * 启动页ViewModel
 */
class SplashViewModel : BaseViewModel() {

    val appInitLiveData = MutableLiveData<AppInitBean>()
    val appInitErrorLiveData = MutableLiveData<ErrorResult>()


    /**
     * 初始化app
     */
    fun appInit(){
        launch({ httpUtil.appInit() }, appInitLiveData, appInitErrorLiveData)
    }
}
