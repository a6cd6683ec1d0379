/*
 * Keeps the signed-in user's info in shared preferences and announces changes over the default
 * EventBus. Nothing is cached in memory, so every query reads the stored value again. Each write
 * is stored before its login, logout or update event is posted, so subscribers read the new state.
 */
package blue.chengyou.vaccinebook.util

import blue.chengyou.vaccinebook.base.BaseEvent
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.UserInfo
import org.greenrobot.eventbus.EventBus

object UserInfoManager {

    fun isLogin(): Boolean {
        return SharedPreferencesUtil.getUserInfo(MyApplication.INSTANCE) != null
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfo? {
        return SharedPreferencesUtil.getUserInfo(MyApplication.INSTANCE)
    }

    /**
     * 获取用户id
     */
    fun getUserId() : String {
        // Falls back to an empty string when no user info is stored or it has no uid.
        return getUserInfo()?.uid ?: ""
    }

    /**
     * 清理用户信息
     */
    fun clearUserInfo() {
        SharedPreferencesUtil.put(MyApplication.INSTANCE, "user_info", "")
        EventBus.getDefault().post(BaseEvent(BaseEvent.USER_LOGOUT))
    }

    /**
     * 登录成功，记录登录信息
     */
    fun setLoginInfo(userInfo: UserInfo) {
        SharedPreferencesUtil.putUserInfo(MyApplication.INSTANCE, userInfo)
        EventBus.getDefault().post(BaseEvent(BaseEvent.USER_LOGIN))
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(userInfo: UserInfo) {
        SharedPreferencesUtil.putUserInfo(MyApplication.INSTANCE, userInfo)
        EventBus.getDefault().post(BaseEvent(BaseEvent.USER_UPDATE))
    }
}
