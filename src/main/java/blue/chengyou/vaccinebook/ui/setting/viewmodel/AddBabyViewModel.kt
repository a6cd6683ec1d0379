/*
 * Sends a baby's sex, nickname and birthday to the server, as a multipart update or as an add
 * request, after a login check, and reports each outcome on its own success and error LiveData. It
 * can also write calendar reminders in the background once calendar permissions are held.
 */
package blue.chengyou.vaccinebook.ui.setting.viewmodel

import android.Manifest
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.request.AddBabyRequest
import blue.chengyou.vaccinebook.bean.request.BabyRequest
import blue.chengyou.vaccinebook.http.ErrorResult
import blue.chengyou.vaccinebook.ui.base.UserInfoViewModel
import blue.chengyou.vaccinebook.util.CalendarRemindUtil
import blue.chengyou.vaccinebook.util.PermissionManager
import blue.chengyou.vaccinebook.util.UserInfoManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class AddBabyViewModel : UserInfoViewModel() {

    /**
     * Update success carries a BabyBean; add success below carries only a Boolean.
     */
    val updateBabyLiveData = MutableLiveData<BabyBean>()
    val updateBabyErrorLiveData = MutableLiveData<ErrorResult>()

    val addBabyLiveData = MutableLiveData<Boolean>()
    val addBabyErrorLiveData = MutableLiveData<ErrorResult>()

    fun updateBaby(
        sex: Int,
        nickName: String,
        birthdayYear: Int,
        birthdayMonth: Int,
        birthdayDay: Int,
        babyId:String?=null
    ) {
        // Without a login the error LiveData gets code 0 and no request is built or sent.
        if (!UserInfoManager.isLogin()) {
            updateBabyErrorLiveData.postValue(ErrorResult(0, "用户未登录"))
            return
        }

        val builder = MultipartBody.Builder()
        builder.addFormDataPart("uid", UserInfoManager.getUserId())
        // A null babyId falls back to MyApplication.babyId, so omitting it edits the current baby.
        builder.addFormDataPart("babyId", babyId?:MyApplication.babyId)
        builder.addFormDataPart("sex", sex.toString())
        builder.addFormDataPart("nickName", nickName)
        builder.addFormDataPart("birthdayYear", birthdayYear.toString())
        builder.addFormDataPart("birthdayMonth", birthdayMonth.toString())
        builder.addFormDataPart("birthdayDay", birthdayDay.toString())
        // launch gets the request block and both LiveData; the multipart body is built only when
        // that block runs.
        launch({
            httpUtil.updateBaby(builder.build())
        }, updateBabyLiveData, updateBabyErrorLiveData)
    }

    fun addBaby(
        sex: Int,
        nickName: String,
        birthdayYear: Int,
        birthdayMonth: Int,
        birthdayDay: Int,
        babyId:String?=null
    ) {
        if (!UserInfoManager.isLogin()) {
            addBabyErrorLiveData.postValue(ErrorResult(0, "用户未登录"))
            return
        }

        // Same babyId fallback as updateBaby, but the fields go into request objects instead of
        // form parts.
        val babyRequest =
            BabyRequest(babyId?:MyApplication.babyId, sex, birthdayYear, birthdayMonth, birthdayDay, nickName)
        val request = AddBabyRequest(UserInfoManager.getUserId(), babyRequest)
        launch({
            httpUtil.addBaby(request)
        }, addBabyLiveData, addBabyErrorLiveData)
    }

    fun setCalendarEvents(context: Context) {
        // Both read and write calendar permission are needed; if either is missing nothing
        // happens.
        if (PermissionManager.checkIsHavePermission(
                context,
                Manifest.permission.READ_CALENDAR
            ) &&
            PermissionManager.checkIsHavePermission(
                context,
                Manifest.permission.WRITE_CALENDAR
            )
        ) {
            // Runs on the IO dispatcher in viewModelScope, so it leaves the main thread and is
            // cancelled when the ViewModel is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                CalendarRemindUtil.setCalendarEvents(context)
            }
        }
    }
}
