/*
 * Edits the signed-in user's nickname. The field is prefilled with the stored nickname, and a
 * non-empty entry is sent through UserInfoViewModel.updateUserInfo. On success, the returned user
 * info is saved into UserInfoManager and the screen closes. Errors arrive on a separate LiveData
 * and are shown as a toast, which leaves the screen open for another try.
 */
package blue.chengyou.vaccinebook.ui.setting

import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.databinding.ActivityEditNickNameBinding
import blue.chengyou.vaccinebook.ui.base.UserInfoViewModel
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.StringUtil
import blue.chengyou.vaccinebook.util.ToastUtil
import blue.chengyou.vaccinebook.util.UserInfoManager

class EditNickNameActivity : BaseActivity<UserInfoViewModel, ActivityEditNickNameBinding>() {
    /**
     * Read once when the activity object is constructed. It is null when no user info is stored,
     * and in that case the field starts empty.
     */
    private val originName = UserInfoManager.getUserInfo()?.nickName

    override fun initView() {
        setPageTitle("修改昵称")

        viewBinding.btnSure.typeface = FontsUtil.getPrimaryFont()
        originName?.let { viewBinding.editNickName.setText(it) }
    }

    override fun initClick() {
        viewBinding.btnSure.setOnClickListener {
            val inputNickName = viewBinding.editNickName.text.toString()

            // Empty input stops here and the view model is never called.
            if (StringUtil.isEmpty(inputNickName)) {
                ToastUtil.show("请填写昵称")
                return@setOnClickListener
            }

            if (StringUtil.stringEquals(originName, inputNickName)) {
                finish()
            }

            viewModel.updateUserInfo(nickName = inputNickName)
        }
    }

    override fun initVM() {
        viewModel.updateUserInfoLiveData.observe(this) { result ->
            // 更新成功后，返回到上一个页面
            UserInfoManager.updateUserInfo(result)
            finish()
        }

        viewModel.updateUserInfoErrorLiveData.observe(this) { result ->
            ToastUtil.showErrorInfo(result.errorMessage)
        }
    }

    override fun initData() {

    }

    override fun showHeader(): Boolean {
        return true
    }
}
