/*
 * Runs the account settings screen, which shows the stored nickname and avatar and lets the user
 * edit them, log out or delete the account. setUserInfo reads from UserInfoManager when the screen
 * is set up and again whenever a USER_UPDATE event arrives. A chosen avatar file goes to
 * viewModel.updateUserInfo, and a successful update is written back through UserInfoManager.
 * Account deletion runs in the view model behind a loading indicator. On success it ends in
 * userLogout, which clears local data and restarts at AddBabyActivity.
 */
package blue.chengyou.vaccinebook.ui.setting

import android.Manifest
import android.content.Intent
import android.os.Bundle
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.BaseEvent
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.databinding.ActivityAccountBinding
import blue.chengyou.vaccinebook.ui.base.UserInfoViewModel
import blue.chengyou.vaccinebook.util.CalendarRemindUtil
import blue.chengyou.vaccinebook.util.DialogUtil
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.GlideUtil
import blue.chengyou.vaccinebook.util.ImagePickerUtil
import blue.chengyou.vaccinebook.util.LogUtil
import blue.chengyou.vaccinebook.util.PermissionManager
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.StringUtil
import blue.chengyou.vaccinebook.util.ToastUtil
import blue.chengyou.vaccinebook.util.TrackEventUtil
import blue.chengyou.vaccinebook.util.UserInfoManager
import blue.chengyou.vaccinebook.widget.dialog.CommonDialog
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class AccountActivity : BaseActivity<UserInfoViewModel, ActivityAccountBinding>() {

    /**
     * Replaced each time the picker opens and kept so onActivityResult can pass results to it. It
     * stays null until the avatar row is first tapped.
     */
    private var imageResultCallBack: ImagePickerUtil.ImageActivityResultCallBack? = null

    override fun showHeader(): Boolean {
        return true
    }

    override fun initView() {
        setPageTitle("账号管理")
        viewBinding.btnLogout.typeface = FontsUtil.getPrimaryFont()
        setUserInfo()
    }

    override fun initData() {

    }

    override fun initClick() {
        viewBinding.btnLogout.setOnClickListener {
            userLogout()
        }

        viewBinding.llUserNickName.setOnClickListener {
            startActivity(EditNickNameActivity::class.java)
        }

        viewBinding.llUserAvatar.setOnClickListener {
            showAvatarImagePicker()
        }

        viewBinding.llUserLogOff.setOnClickListener {
            // Only onCancelClick goes on to logOffAccount. onSureClick just records a tracking
            // event.
            DialogUtil.showCommonDialog(mContext, object : CommonDialog.CommonDialogListener {
                override fun onSureClick() {
                    val map: MutableMap<String, String> = HashMap()
                    map["action"] = "cancel"
                    TrackEventUtil.trackEvent("event_logoff_account", map)
                }

                override fun onCancelClick() {
                    val map: MutableMap<String, String> = HashMap()
                    map["action"] = "sure"
                    TrackEventUtil.trackEvent("event_logoff_account", map)

                    logOffAccount()
                }
            }, null, "注销账号后，您的所有数据以及账号信息都将被永久删除，无法恢复，确定要注销账户？", "暂不注销", "确定注销")
        }
    }

    override fun initVM() {
        // The screen's own fields are redrawn only in setUserInfo, which this observer does not
        // call directly.
        viewModel.updateUserInfoLiveData.observe(this) {
            UserInfoManager.updateUserInfo(it)
        }

        viewModel.updateUserInfoErrorLiveData.observe(this) {
            ToastUtil.showErrorInfo(it.errorMessage)
        }

        // Both result paths hide the loading shown by logOffAccount. A false result leaves the
        // user signed in, while a true one runs the full local logout.
        viewModel.logOffAccountLiveData.observe(this) {
            hideLoading()
            if (it) {
                ToastUtil.show("账号注销成功")
                userLogout()
            } else {
                ToastUtil.showErrorInfo("注销失败，请重试")
            }
        }

        viewModel.logOffAccountErrorLiveData.observe(this) {
            hideLoading()
            ToastUtil.showErrorInfo(it.errorMessage)
        }
    }

    /**
     * Opting in here is what lets onMessageEvent receive BaseEvent posts.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {
        when (event.eventCode) {
            // A user update reloads nickname and avatar. Other codes are ignored.
            BaseEvent.USER_UPDATE -> setUserInfo()
        }
    }

    private fun setUserInfo() {
        val userInfo = UserInfoManager.getUserInfo()

        // Each field is checked on its own. A missing nickname leaves the current text in place,
        // while a missing avatar resets the image to the default header picture.
        if (userInfo?.nickName != null) {
            viewBinding.tvUserNickName.text = userInfo.nickName
        }

        if (userInfo?.avatar != null) {
            GlideUtil.loadCommonImage(mContext, userInfo.avatar!!, viewBinding.imgUserAvatar)
        } else {
            viewBinding.imgUserAvatar.setImageResource(R.mipmap.home_header_bg_default)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are forwarded only after the picker has been opened at least once.
        if (imageResultCallBack != null) {
            imageResultCallBack?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showAvatarImagePicker() {
        imageResultCallBack = ImagePickerUtil.showUserAvatarImagePicker(
            mContext,
            null,
            "设置头像",
            object : ImagePickerUtil.ImagePickerCallBack {
                override fun onSelected(filePath: String) {
                    LogUtil.d("filePath=$filePath")

                    // An empty path means nothing usable was chosen, so no update request is sent.
                    if (StringUtil.isEmpty(filePath)) {
                        return
                    }

                    viewModel.updateUserInfo(filePath)
                }
            })
    }


    fun logOffAccount() {
        // When signed out, no loading is shown, so no observer is left needing to hide it.
        if (!UserInfoManager.isLogin()) {
            ToastUtil.show("请登录后重试")
            return
        }

        showLoading()
        viewModel.logOffAccount()
    }

    private fun userLogout() {
        // Local state is cleared in this order: stored user, analytics profile, vaccine bookings,
        // babies, the current baby in memory and in preferences, then the calendar account.
        UserInfoManager.clearUserInfo()

        //友盟退出
        MobclickAgent.onProfileSignOff()

        //删除预约数据
        viewModel.deleteAllBabyVaccine()

        //删除宝宝数据
        viewModel.deleteAllBaby()

        MyApplication.currentBaby = null
        SharedPreferencesUtil.clearBaby(mContext)

        removeCalendar()

        // All activities are closed before AddBabyActivity starts with key_from_type set to 1, and
        // finish() also ends this screen.
        finishAllActivity()
        val bundle = Bundle().apply {
            putInt("key_from_type", 1)
        }
        startActivity(AddBabyActivity::class.java, bundle)
        finish()
    }

    private fun removeCalendar() {

        //已有日历读写权限时，删除日历账户
        if (PermissionManager.checkIsHavePermission(mContext, Manifest.permission.READ_CALENDAR) && PermissionManager.checkIsHavePermission(mContext, Manifest.permission.WRITE_CALENDAR)) {
            CalendarRemindUtil.deleteCalendarAccount(mContext)
        }
    }
}
