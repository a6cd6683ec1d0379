/*
 * Hosts the home, discovery and my tabs in a ViewPager that only the bottom bar can switch.
 * initView builds the fragment list and adapter, initClick maps each bottom item to switchTab, and
 * switchTab repaints the bar, moves the pager and posts CHANGE_MAIN_TAB for other pages. initData
 * starts the update check and, when reminders are on, rewrites calendar events, while initVM
 * stores an offered update in updateAppInfo. A baby change arriving over EventBus returns the user
 * to the home tab, and MyApplication.isMainActivityAlive tracks whether an instance exists.
 */
package blue.chengyou.vaccinebook.ui.main

import androidx.fragment.app.Fragment

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.BaseEvent
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.AppInfo
import blue.chengyou.vaccinebook.databinding.ActivityMainBinding
import blue.chengyou.vaccinebook.ui.discovery.DiscoveryFragment
import blue.chengyou.vaccinebook.ui.main.adapter.MainPagerAdapter
import blue.chengyou.vaccinebook.ui.main.fragment.HomeFragment
import blue.chengyou.vaccinebook.ui.main.fragment.MyFragment
import blue.chengyou.vaccinebook.ui.main.viewmodel.MainViewModel
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.Constant
import blue.chengyou.vaccinebook.util.LogUtil
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 应用首页：首页、发现、我的三个tab。Declared singleTask in the manifest, so only one lives at a time.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Set in initVM only when an offered update passes the ignore check; it lives in the
     * companion, so it outlasts any one instance.
     */
    companion object {
        /**
         * 检测到的新版本信息，我的页面据此展示新版本标志
         */
        var updateAppInfo: AppInfo? = null
    }

    /**
     * 当前的tab下标：0首页，1发现，2我的
     */
    private var currentTabIndex = 0

    private lateinit var pagerAdapter: MainPagerAdapter

    /**
     * List order fixes the page index: 0 home, 1 discovery, 2 my, matching switchTab's indices and
     * the three bottom items.
     */
    private val fragmentList: MutableList<Fragment> = arrayListOf()

    override fun showHeader(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        MyApplication.isMainActivityAlive = true
        fragmentList.add(HomeFragment())
        fragmentList.add(DiscoveryFragment())
        fragmentList.add(MyFragment())
        pagerAdapter = MainPagerAdapter(supportFragmentManager)
        pagerAdapter.setFragmentList(fragmentList)
        viewBinding.mainViewPager.adapter = pagerAdapter
        // With the limit equal to the page count (3), every page stays attached, so switching tabs
        // never recreates a fragment and each keeps its state.
        viewBinding.mainViewPager.offscreenPageLimit = fragmentList.size
        // 首页的页面只能通过底部tab切换，不能滑动（发现页内部的tab可以滑动）
        viewBinding.mainViewPager.setIsCanScroll(false)
    }

    override fun initClick() {
        viewBinding.llTabHome.setOnClickListener {
            switchTab(0)
        }
        viewBinding.llTabRecommend.setOnClickListener {
            switchTab(1)
        }
        viewBinding.llTabUser.setOnClickListener {
            switchTab(2)
        }
    }

    override fun initData() {
        //检查升级
        viewModel.getBundleInfo()
        //开启了提醒，更新日历提醒事件
        if (SharedPreferencesUtil.getBoolean(mContext, Constant.KEY_REMIND_SWITCH, false)) {
            viewModel.setCalendarEvents(mContext)
        }
    }

    override fun initVM() {
        viewModel.getBundleLiveData.observe(this) {
            // A version the user chose to ignore is not offered again.
            val ignoreVersionCode =
                SharedPreferencesUtil.getInt(mContext, Constant.KEY_IGNORE_UPDATE_VERSION_CODE, 0)
            // Example: the server reports needUpdate with versionCode 2 and the user earlier
            // ignored 2, so nothing happens; with versionCode 3 the info is stored and offered.
            // The default 0 leaves every version eligible until the user ignores one.
            if (it.needUpdate && it.versionCode != ignoreVersionCode) {
                updateAppInfo = it
                CommonFunction.showUpdateAction(mContext, it)
            }
        }
        // No newer release also ends here.
        viewModel.getBundleErrorLiveData.observe(this) {
            LogUtil.d("检查升级：${it.errorMessage}")
        }
    }

    private fun switchTab(tabIndex: Int) {
        // Repeat taps on the current tab do nothing: no repaint and no duplicate CHANGE_MAIN_TAB
        // post. currentTabIndex starts at 0, matching the pager's first page.
        if (tabIndex == currentTabIndex) {
            return
        }
        currentTabIndex = tabIndex
        // All three items are set on every switch, selected or not, so exactly one icon and one
        // label show the selected look.
        viewBinding.imgTabHome.setImageResource(if (tabIndex == 0) R.mipmap.icon_home_selected else R.mipmap.icon_home)
        viewBinding.imgTabRecommend.setImageResource(if (tabIndex == 1) R.mipmap.icon_recommend_selected else R.mipmap.icon_recommend)
        viewBinding.imgTabUser.setImageResource(if (tabIndex == 2) R.mipmap.icon_user_selected else R.mipmap.icon_user)
        viewBinding.tvTabHome.setTextColor(getColor(if (tabIndex == 0) R.color.primaryColor else R.color.tabTextColor))
        viewBinding.tvTabRecommend.setTextColor(getColor(if (tabIndex == 1) R.color.primaryColor else R.color.tabTextColor))
        viewBinding.tvTabUser.setTextColor(getColor(if (tabIndex == 2) R.color.primaryColor else R.color.tabTextColor))
        // false jumps to the page without the slide animation.
        viewBinding.mainViewPager.setCurrentItem(tabIndex, false)
        // RecommendFragment starts its banner loop on the Discovery tab and stops it otherwise
        EventBus.getDefault().post(BaseEvent(BaseEvent.CHANGE_MAIN_TAB, tabIndex))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEvent: BaseEvent) {
        when (baseEvent.eventCode) {
            // 切换了宝宝：回到首页tab，首页自己刷新为新的当前宝宝
            BaseEvent.EXCHANGE_BABY -> {
                // Goes through switchTab, so when tab 0 is already shown this does nothing.
                switchTab(0)
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A restarted MainActivity (font setting) may already be alive when the old one is destroyed
        MyApplication.isMainActivityAlive = MyApplication.activityStack.any { it is MainActivity }
    }
}
