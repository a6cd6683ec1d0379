/*
 * Lists the fonts in FontsUtil.FONTS and, after a confirm dialog, saves the chosen one and
 * restarts from MainActivity so that it takes effect. The adapter's click callback passes a value
 * that is compared with FontsUtil.defaultFont, logged as fontIndex and stored under
 * key_default_font.
 */
package blue.chengyou.vaccinebook.ui.setting

import androidx.recyclerview.widget.LinearLayoutManager

import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.databinding.ActivityFontSettingBinding
import blue.chengyou.vaccinebook.ui.main.MainActivity
import blue.chengyou.vaccinebook.ui.setting.adapter.FontAdapter
import blue.chengyou.vaccinebook.util.DialogUtil
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.TrackEventUtil
import blue.chengyou.vaccinebook.widget.dialog.CommonDialog

class FontSettingActivity : BaseActivity<BaseViewModel, ActivityFontSettingBinding>() {

    override fun showHeader(): Boolean {
        return true
    }

    override fun initView() {
        setPageTitle("字体设置")
        initRecycleView()
    }

    private var fontAdapter: FontAdapter? = null

    private fun initRecycleView() {

        val manager = LinearLayoutManager(mContext)
        viewBinding.fontRecycleView.layoutManager = manager
        fontAdapter = FontAdapter(mContext, FontsUtil.FONTS)
        viewBinding.fontRecycleView.adapter = fontAdapter
        // Choosing the font already in use returns at once, with no dialog.
        fontAdapter?.itemClick {
            val defaultFont = FontsUtil.defaultFont
            if (defaultFont == it){
                return@itemClick
            }
            DialogUtil.showCommonDialog(this@FontSettingActivity.mContext,object:CommonDialog.CommonDialogListener{
                override fun onCancelClick() {
                }

                // The choice is logged and saved, then FontsUtil.init runs again on the
                // application instance before finishAllOtherActivity is called. MainActivity then
                // starts and this screen finishes, which restarts the screens under the new font.
                // Cancel changes nothing.
                override fun onSureClick() {
                    val eventParams: MutableMap<String, String> = HashMap()
                    eventParams["fontIndex"] = it.toString()
                    TrackEventUtil.trackEvent("event_set_font",eventParams)
                    SharedPreferencesUtil.put(this@FontSettingActivity.mContext,
                        "key_default_font",it)
                    FontsUtil.init(MyApplication.INSTANCE)
                    finishAllOtherActivity()
                    startActivity(MainActivity::class.java)
                    finish()
                }

            },"温馨提示","设置字体需要重启应用才能生效\n是否确定设置？","确定","取消")
        }

    }

    override fun initClick() {

    }

    override fun initData() {


    }

    override fun initVM() {
    }

}
