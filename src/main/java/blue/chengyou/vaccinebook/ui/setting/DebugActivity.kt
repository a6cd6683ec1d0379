/*
 * The switch starts from the key_is_prd_env preference, which defaults to true when unset. Each
 * toggle saves the new value and shows a toast. One second later it clears the user info, the baby
 * and vaccine data, the current baby and its preference, and then closes all activities.
 */
package blue.chengyou.vaccinebook.ui.setting

import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.databinding.ActivityDebugBinding
import blue.chengyou.vaccinebook.ui.base.UserInfoViewModel
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.ToastUtil
import blue.chengyou.vaccinebook.util.UserInfoManager

class DebugActivity : BaseActivity<UserInfoViewModel, ActivityDebugBinding>() {
    override fun initView() {
        setPageTitle("Debug页面")

        val isPrdEnv = SharedPreferencesUtil.getBoolean(this, "key_is_prd_env", true)
        viewBinding.switchEnv.isChecked = isPrdEnv
    }

    override fun initClick() {
        // This fires on every change, so toggling twice within a second schedules two logouts.
        viewBinding.switchEnv.setOnCheckedChangeListener { _, isChecked ->
            SharedPreferencesUtil.putBoolean(
                this, "key_is_prd_env", isChecked
            )
            ToastUtil.show("杀进程重启后环境切换方能生效")
            // 环境切换后，延迟退出账号
            viewBinding.switchEnv.postDelayed({
                userLogout()
            }, 1000)
        }
    }

    private fun userLogout() {
        UserInfoManager.clearUserInfo()
        viewModel.deleteAllBabyVaccine()
        viewModel.deleteAllBaby()
        MyApplication.currentBaby = null
        SharedPreferencesUtil.clearBaby(mContext)
        finishAllActivity()
    }

    override fun initData() {

    }

    override fun initVM() {

    }

    override fun showHeader(): Boolean {
        return true
    }
}
