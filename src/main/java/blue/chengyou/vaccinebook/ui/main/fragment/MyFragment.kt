/*
 * Drives the personal settings page: it shows the stored avatar and nickname, routes taps to login
 * or settings screens, and runs data sync, the update check and avatar upload through MyViewModel.
 * Sync and the update check call showLoading first, and the matching success or error observer
 * registered in initVM is what hides it again. UserInfoManager.isLogin decides whether a tap opens
 * the login screen or the real target, and EventBus login, logout and user-update events redraw
 * the header. Picked avatar images come back through onActivityResult, which hands them to the
 * callback saved when the picker was opened.
 */
package blue.chengyou.vaccinebook.ui.main.fragment

import android.content.Intent
import android.view.View
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseEvent
import blue.chengyou.vaccinebook.base.BaseFragment
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.AppInfo
import blue.chengyou.vaccinebook.databinding.FragmentMyBinding
import blue.chengyou.vaccinebook.ui.login.LoginActivity
import blue.chengyou.vaccinebook.ui.main.MainActivity
import blue.chengyou.vaccinebook.ui.main.viewmodel.MyViewModel
import blue.chengyou.vaccinebook.ui.setting.AboutActivity
import blue.chengyou.vaccinebook.ui.setting.AccountActivity
import blue.chengyou.vaccinebook.ui.setting.BabyListActivity
import blue.chengyou.vaccinebook.ui.setting.FeedBackActivity
import blue.chengyou.vaccinebook.ui.setting.FontSettingActivity
import blue.chengyou.vaccinebook.ui.setting.NoticeSettingActivity
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.GlideUtil
import blue.chengyou.vaccinebook.util.ImagePickerUtil
import blue.chengyou.vaccinebook.util.LogUtil
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.StringUtil
import blue.chengyou.vaccinebook.util.ToastUtil
import blue.chengyou.vaccinebook.util.TrackEventUtil
import blue.chengyou.vaccinebook.util.UserInfoManager
import com.kc.openset.ad.intestitial.OSETInterstitial
import com.kc.openset.ad.listener.OSETInterstitialListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class MyFragment : BaseFragment<MyViewModel, FragmentMyBinding>() {

    /**
     * Assigned only by showAvatarImagePicker and replaced on each new picker, so it stays null
     * until the avatar has been tapped once while logged in.
     */
    private var imageResultCallBack: ImagePickerUtil.ImageActivityResultCallBack? = null

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        //设置头像、昵称
        setUserInfo()
    }

    override fun initData() {

    }

    override fun initClick() {

        // Logged-in users change the avatar in place, while guests are sent to login and the tap
        // is tracked with source myHeader so each entry point can be told apart.
        viewBinding.imgMyHeaderAvatar.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                //修改头像
                showAvatarImagePicker()
            } else {
                startActivity(LoginActivity::class.java)
                trackLogin("myHeader")
            }
        }

        viewBinding.tvMyHeaderName.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                startActivity(AccountActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
                trackLogin("myName")
            }
        }

        viewBinding.llBabyManager.setOnClickListener {
            startActivity(BabyListActivity::class.java)
        }

        // The loading view stays up until uploadUserBabyLiveData or uploadUserBabyErrorLiveData
        // fires in initVM.
        viewBinding.llDataSync.setOnClickListener {
            showLoading()
            viewModel.uploadUserBaby()
        }

        viewBinding.llPushSetting.setOnClickListener {
            startActivity(NoticeSettingActivity::class.java)
        }

        viewBinding.llAccountSetting.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                startActivity(AccountActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
                trackLogin("accountSetting")
            }
        }

        // The result goes through dealAppCheck, so a build that needs no update only shows the
        // up-to-date toast.
        viewBinding.llCheckUpdate.setOnClickListener {
            showLoading()
            viewModel.getBundleInfo()
        }

        viewBinding.llFeedBack.setOnClickListener {
            startActivity(FeedBackActivity::class.java)
        }

        viewBinding.llToMarket.setOnClickListener {
            CommonFunction.launchMarketAppDetail(mContext)
        }

        viewBinding.llAbout.setOnClickListener {
            startActivity(AboutActivity::class.java)
        }

        viewBinding.llRecommend.setOnClickListener {
            //推荐
        }

        viewBinding.llFontSetting.setOnClickListener {
            startActivity(FontSettingActivity::class.java)
        }
    }

    /**
     * Every observer uses this fragment as lifecycle owner, so LiveData stops delivering to it
     * once the fragment is destroyed.
     */
    override fun initVM() {
        //获取升级信息
        viewModel.getBundleLiveData.observe(this) {
            hideLoading()
            dealAppCheck(it)
        }
        viewModel.getBundleErrorLiveData.observe(this) {
            hideLoading()
            ToastUtil.showErrorInfo(it.errorMessage)
        }

        //更新用户信息
        viewModel.updateUserInfoLiveData.observe(this) {
            UserInfoManager.updateUserInfo(it)
        }
        viewModel.updateUserInfoErrorLiveData.observe(this) {
            ToastUtil.showErrorInfo(it.errorMessage)
        }

        //上传用户信息
        viewModel.uploadUserBabyLiveData.observe(this) {
            hideLoading()
            ToastUtil.show("数据同步成功")
        }
        viewModel.uploadUserBabyErrorLiveData.observe(this) {
            hideLoading()
            ToastUtil.showErrorInfo(it.errorMessage)
        }
    }

    /**
     * Each visibility check compares a nullable value with true, so a null updateAppInfo or
     * appInit hides the new-version badge and the market entry.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        viewBinding.imgNewVersion.visibility =
            if (MainActivity.updateAppInfo?.needUpdate == true) View.VISIBLE else View.GONE

        viewBinding.llToMarket.visibility =
            if (MyApplication.appInit?.showPositiveSupport == true) View.VISIBLE else View.GONE

        //开通插屏广告 & 展示广告
        if (MyApplication.isOpenAd && MyApplication.appInit?.openMyPagePop == true) {
            OSETInterstitial.getInstance()
                .setUserId(UserInfoManager.getUserId())
                .setPosId("YOUR_INTERSTITIAL_POS_ID")
                .showAd(mContext, object : OSETInterstitialListener {
                    override fun onError(code: String, message: String) {
                        LogUtil.d("插屏广告加载失败：$code，$message")
                    }

                    override fun onClick() {
                        LogUtil.d("插屏广告点击")
                    }

                    override fun onClose() {
                        LogUtil.d("插屏广告关闭")
                    }

                    override fun onShow() {
                        LogUtil.d("插屏广告展示曝光")
                    }
                })
        }

    }

    /**
     * 设置头像和昵称
     */
    private fun setUserInfo() {
        // For a logged-in user whose stored userInfo is null, the header keeps whatever it showed
        // before, and a null avatar leaves the image untouched while the nickname is still
        // written.
        if (UserInfoManager.isLogin()) {
            //头像
            val userInfo = SharedPreferencesUtil.getUserInfo(mContext)
            userInfo?.apply {
                avatar?.apply {
                    GlideUtil.loadCommonImage(
                        mContext,
                        this,
                        viewBinding.imgMyHeaderAvatar,
                        R.mipmap.default_avatar
                    )
                }
                viewBinding.tvMyHeaderName.text = nickName
            }
        } else {
            viewBinding.imgMyHeaderAvatar.setImageResource(R.mipmap.default_avatar)
            viewBinding.tvMyHeaderName.text = "登录/注册"
        }
    }

    /**
     * 处理App版本检查
     */
    private fun dealAppCheck(appInfo: AppInfo) {
        // With no update, the method toasts and returns before touching
        // MainActivity.updateAppInfo, so an earlier stored update and its badge are kept.
        if (!appInfo.needUpdate) {
            ToastUtil.show("当前已经是最新版本了哦")
            return
        }
        // Stored on MainActivity so that lazyLoad can show the badge again the next time it runs.
        MainActivity.updateAppInfo = appInfo
        // needUpdate is always true at this point, so the badge becomes visible.
        viewBinding.imgNewVersion.visibility =
            if (appInfo.needUpdate) View.VISIBLE else View.GONE

        CommonFunction.showUpdateAction(mContext, appInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEvent: BaseEvent) {
        // Login, logout and user update all redraw the header through setUserInfo, which reads the
        // login state again each time.
        when (baseEvent.eventCode) {
            // Login, logout and a user update redraw the avatar and nickname, and every other code
            // is ignored here.
            BaseEvent.USER_LOGIN, BaseEvent.USER_LOGOUT,
            BaseEvent.USER_UPDATE -> {
                setUserInfo()
            }
            else -> {}
        }
    }

    /**
     * 将结果转交给图片选择回调
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first, then the result is forwarded to the picker callback, and if no picker
        // has been opened yet the callback is null and the result is dropped.
        super.onActivityResult(requestCode, resultCode, data)
        imageResultCallBack?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 显示头像选择器
     */
    private fun showAvatarImagePicker() {
        // The returned callback is kept so that onActivityResult can route the chosen image back
        // to this picker.
        imageResultCallBack = ImagePickerUtil.showUserAvatarImagePicker(
            mContext,
            this,
            "设置头像", object : ImagePickerUtil.ImagePickerCallBack {
                override fun onSelected(filePath: String) {
                    LogUtil.d("filePath=$filePath")
                    // An empty path stops here, so no upload request is sent.
                    if (StringUtil.isEmpty(filePath)) {
                        return
                    }
                    // The ViewModel receives the local file path, and its success result updates
                    // UserInfoManager through the observer in initVM.
                    viewModel.updateUserInfo(filePath)
                }
            })
    }

    /**
     * 埋点--跳转到登录页面的
     */
    private fun trackLogin(action: String) {
        // For example, trackLogin("myName") sends event_goto_login with the map {source=myName}.
        val params: MutableMap<String, String> = HashMap()
        params["source"] = action
        TrackEventUtil.trackEvent("event_goto_login", params)
    }
}
