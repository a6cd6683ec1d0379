/*
 * Collects feedback text and an optional phone number, sends them through FeedBackViewModel and
 * reacts to its two LiveData results. The send button starts a loading state that either observer
 * clears, and a successful send closes the screen. A tap outside a focused text field drops its
 * focus and hides the keyboard.
 */
package blue.chengyou.vaccinebook.ui.setting

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText

import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.databinding.ActivityFeedBackBinding
import blue.chengyou.vaccinebook.ui.setting.viewmodel.FeedBackViewModel
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.SoftInputUtil
import blue.chengyou.vaccinebook.util.StringUtil
import blue.chengyou.vaccinebook.util.ToastUtil

class FeedBackActivity : BaseActivity<FeedBackViewModel, ActivityFeedBackBinding>() {
    override fun showHeader(): Boolean {
        return true
    }

    override fun initView() {
        setPageTitle("意见反馈")
        viewBinding.btnSure.typeface = FontsUtil.getPrimaryFont()
        viewBinding.editContent.typeface = FontsUtil.getPrimaryFont()
        viewBinding.editPhone.typeface = FontsUtil.getPrimaryFont()
    }

    override fun initData() {

    }

    override fun initClick() {
        viewBinding.btnSure.setOnClickListener {
            // Only the content field is required; the phone field may be blank, and an empty
            // content returns here before any loading is shown.
            if (StringUtil.isEmpty(viewBinding.editContent.text.toString())) {
                ToastUtil.show("请输入反馈内容")
                return@setOnClickListener
            }
            showLoading()
            viewModel.feedback(viewBinding.editContent.text.toString().trim(),viewBinding.editPhone.text.toString().trim())
        }

        viewBinding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter is rebuilt from the whole text after each edit, so 15 typed characters
            // show 15/200; a null Editable counts as 0.
            override fun afterTextChanged(s: Editable?) {
                val currentLength = s?.toString()?.length ?: 0
                viewBinding.tvTextSum.text = currentLength.toString() + "/200"
            }

        })

    }

    override fun initVM() {
        // Both observers call hideLoading to end the loading started by the send button; a true
        // result closes the screen, while false keeps the typed text for a retry.
        viewModel.feedbackLiveData.observe(this){
            hideLoading()
            if (it){
                ToastUtil.show("感谢您的反馈")
                finish()
            }else{
                ToastUtil.show("反馈失败，请重试")
            }
        }
        viewModel.feedbackErrorLiveData.observe(this){
            hideLoading()
            ToastUtil.show(it.errorMessage)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (it is EditText) {
                    val outRect = Rect()
                    it.getGlobalVisibleRect(outRect)
                    // getGlobalVisibleRect and rawX/rawY are both screen coordinates, so a tap at
                    // y 500 on a field drawn from y 100 to 300 falls outside and hides the
                    // keyboard. The event still goes to super, so the tapped view receives it.
                    if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        it.clearFocus()
                        SoftInputUtil.hideSoftInput(it)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
