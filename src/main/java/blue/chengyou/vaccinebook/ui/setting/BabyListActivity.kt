/*
 * Shows the babies read from the database in a list and opens AddBabyActivity, either empty from
 * the add button or with a tapped baby passed in a bundle. initData shows a loading indicator and
 * asks AddBabyViewModel for all babies. The observer set up in initVM then builds a new adapter
 * and hides the indicator. The same reload runs when the edit screen returns a result and when a
 * REFRESH_BABY_LIST event arrives through the EventBus subscriber.
 */
package blue.chengyou.vaccinebook.ui.setting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import blue.chengyou.vaccinebook.base.ActivityResultCallBack
import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.BaseEvent
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.databinding.ActivityBabyListBinding
import blue.chengyou.vaccinebook.ui.setting.adapter.BabyListAdapter
import blue.chengyou.vaccinebook.ui.setting.callback.BabyListCallBack
import blue.chengyou.vaccinebook.ui.setting.viewmodel.AddBabyViewModel
import blue.chengyou.vaccinebook.util.FontsUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BabyListActivity : BaseActivity<AddBabyViewModel, ActivityBabyListBinding>() {
    /**
     * Replaced with a new adapter each time the list is delivered, rather than updated in place.
     */
    private var babyListAdapter: BabyListAdapter? = null

    override fun initView() {
        setPageTitle("宝宝列表")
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
        // Each emission rebuilds the RecyclerView from the new list; hideLoading pairs with the
        // showLoading call in initData.
        viewModel.getAllBabyLiveData.observe(this) { list: ArrayList<BabyBean> ->
            initRecycleView(list)
            hideLoading()
        }
    }

    private fun initRecycleView(babyList: ArrayList<BabyBean>) {
        val manager = LinearLayoutManager(mContext)
        viewBinding.babyListRecycleView.layoutManager = manager
        // Routes row taps from the adapter to dealItemClick.
        val callBack = object: BabyListCallBack{
            override fun onBabyClick(babyBean: BabyBean) {
                dealItemClick(babyBean)
            }
        }
        babyListAdapter = BabyListAdapter(mContext, babyList, callBack)
        viewBinding.babyListRecycleView.adapter = babyListAdapter
    }

    private fun dealItemClick(baby: BabyBean) {
        val bundle = Bundle()
        // The tapped baby travels to AddBabyActivity as a Serializable extra under key_baby_info.
        bundle.putSerializable("key_baby_info", baby)
        // 999 is the request code. When a result comes back, the list scrolls to the top and
        // initData reloads it.
        startActivityForResult(AddBabyActivity::class.java, 999, object : ActivityResultCallBack {
            override fun onResult() {
                viewBinding.babyListRecycleView.scrollToPosition(0)
                initData()
            }
        }, bundle)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {
        // Only REFRESH_BABY_LIST reloads the list. All other codes are ignored.
        if (event.eventCode == BaseEvent.REFRESH_BABY_LIST) {
            initData()
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun showHeader(): Boolean {
        return true
    }
}
