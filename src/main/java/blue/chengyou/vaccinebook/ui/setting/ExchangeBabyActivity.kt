/*
 * Lists the babies loaded from the database and makes a tapped one the current baby. Loading
 * follows a set path: initData shows a loading indicator and requests all babies, then the initVM
 * observer builds a new ExchangeBabyAdapter and hides the indicator. Picking a different baby
 * stores it as JSON in preferences under baby_info and sets MyApplication.currentBaby. It then
 * posts an EXCHANGE_BABY event and replaces this screen with MainActivity.
 */
package blue.chengyou.vaccinebook.ui.setting

import androidx.recyclerview.widget.LinearLayoutManager
import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.BaseEvent
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.databinding.ActivityExchangeBabyBinding
import blue.chengyou.vaccinebook.ui.main.MainActivity
import blue.chengyou.vaccinebook.ui.setting.adapter.ExchangeBabyAdapter
import blue.chengyou.vaccinebook.ui.setting.callback.BabyListCallBack
import blue.chengyou.vaccinebook.ui.setting.viewmodel.AddBabyViewModel
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.StringUtil
import org.greenrobot.eventbus.EventBus

class ExchangeBabyActivity : BaseActivity<AddBabyViewModel, ActivityExchangeBabyBinding>() {
    private var exchangeBabyAdapter: ExchangeBabyAdapter? = null

    override fun initView() {
        setPageTitle("切换宝宝")
        viewBinding.btnAddBaby.typeface = FontsUtil.getPrimaryFont()
    }

    override fun initClick() {
        viewBinding.btnAddBaby.setOnClickListener {
            startActivity(AddBabyActivity::class.java)
        }
    }

    override fun initData() {
        showLoading()
        viewModel.getAllBabyFromDataBase()
    }

    override fun initVM() {
        viewModel.getAllBabyLiveData.observe(this) { list: ArrayList<BabyBean> ->
            initRecycleView(list)
            hideLoading()
        }
    }

    private fun initRecycleView(babyList: ArrayList<BabyBean>) {
        val manager = LinearLayoutManager(mContext)
        viewBinding.babyExchangeRecycleView.layoutManager = manager
        val callBack = object: BabyListCallBack {
            override fun onBabyClick(babyBean: BabyBean) {
                dealItemClick(babyBean)
            }
        }
        // A new adapter is created for each emission of the baby list.
        exchangeBabyAdapter = ExchangeBabyAdapter(mContext, babyList, callBack)
        viewBinding.babyExchangeRecycleView.adapter = exchangeBabyAdapter
    }

    private fun dealItemClick(baby: BabyBean) {
        // Tapping the baby that is already current does nothing and the screen stays open. The
        // match compares babyId against MyApplication.babyId.
        if (StringUtil.stringEquals(MyApplication.babyId, baby.babyId)) {
            return
        }

        // The choice is saved both in preferences and in memory before the event is posted.
        SharedPreferencesUtil.put(mContext, "baby_info", JsonUtil.toJSONString(baby))
        MyApplication.currentBaby = baby

        // 切换宝宝页面，发送eventBus进行页面刷新
        EventBus.getDefault().post(BaseEvent(BaseEvent.EXCHANGE_BABY))
        // 刷新页面回到首页
        startActivityAndFinish(MainActivity::class.java)
    }


    override fun showHeader(): Boolean {
        return true
    }
}
