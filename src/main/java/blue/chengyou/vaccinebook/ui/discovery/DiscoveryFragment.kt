/*
 * Hosts the discovery screen's two pages, a recommend page and a Q&A page, in a ViewPager kept in
 * step with a TabLayout of custom tab views. All setup runs in lazyLoad: tabs from tabList, then
 * the fragments, then the pager, and then an interstitial ad if the app flags allow it. Tab taps,
 * page swipes and the recommend page's callback all go through switchTab, which stores
 * currentFragmentIndex and moves both widgets. Its early return on an unchanged index stops the
 * tab and pager listeners from triggering each other endlessly.
 */
package blue.chengyou.vaccinebook.ui.discovery

import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseFragment
import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.databinding.FragmentDiscoveryBinding
import blue.chengyou.vaccinebook.databinding.LayoutDiscoveryTabBinding
import blue.chengyou.vaccinebook.ui.ask.AskFragment
import blue.chengyou.vaccinebook.ui.main.adapter.MainPagerAdapter
import blue.chengyou.vaccinebook.ui.recommend.RecommendFragment
import blue.chengyou.vaccinebook.util.LogUtil
import blue.chengyou.vaccinebook.util.UserInfoManager

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.kc.openset.ad.intestitial.OSETInterstitial
import com.kc.openset.ad.listener.OSETInterstitialListener

/**
 * 应用主页APP导航，发现页
 */
class DiscoveryFragment : BaseFragment<BaseViewModel, FragmentDiscoveryBinding>() {

    /**
     * 当前的fragment下标
     */
    private var currentFragmentIndex = 0

    /**
     * 标签列表，包括 first为fragment的下标，second为标题
     */
    private val tabList: MutableList<Pair<Int, String>> = mutableListOf(
        Pair(0, "精选"),
        Pair(1, "问答")
    )

    /**
     * fragment适配器
     */
    private lateinit var pagerAdapter: MainPagerAdapter

    /**
     * Filled by initFragments in the same order as tabList, so a tab's id (first) is also its
     * pager position.
     */
    private var fragmentList: MutableList<Fragment> = arrayListOf()

    override fun initVM() {

    }

    override fun initView() {
        // Sizes the placeholder view to the status bar height so content starts below it.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(mContext)
        // Changes the existing params object in place; the cast requires the placeholder's parent
        // to be a LinearLayout.
        val layoutParams = viewBinding.discoveryStatusBar.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = statusBarHeight
    }

    override fun initData() {

    }

    override fun initClick() {

    }

    /**
     * Order matters: initViewPager needs the tabs and fragments built first, since it sets the
     * adapter and syncs the selection.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        initTab()
        initFragments()
        initViewPager()
        // The ad shows only when ads are enabled and the app-init config turns on the discovery
        // popup; a null appInit counts as off.
        if (MyApplication.isOpenAd) {
            if (MyApplication.appInit?.openDiscoveryPagePop == true) {
                OSETInterstitial.getInstance().setUserId(UserInfoManager.getUserId())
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
    }

    private fun initTab() {
        for (tab in tabList) {
            val layoutBinding = LayoutDiscoveryTabBinding.inflate(layoutInflater)
            layoutBinding.tvTabText.text = tab.second
            // The selection listener is attached only after all tabs are added, so the initially
            // selected tab is coloured here by hand.
            if (tab.first == currentFragmentIndex) {
                layoutBinding.tvTabText.setTextColor(mContext.getColor(R.color.primaryColor))
            }
            val tabNew = viewBinding.discoveryTabLayout.newTab()
                .setCustomView(layoutBinding.root)
            // The tab id carries the page index, which onTabSelected passes to switchTab.
            tabNew.id = tab.first
            viewBinding.discoveryTabLayout.addTab(tabNew)
        }
        viewBinding.discoveryTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_text)
                    ?.setTextColor(mContext.getColor(R.color.primaryColor))
                switchTab(tab?.id!!)
            }

            // Returns the old tab's text to the secondary colour once another tab is selected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_text)
                    ?.setTextColor(mContext.getColor(R.color.secondTextColor))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    private fun initFragments() {
        val recommendFragment = RecommendFragment()
        // Lets the recommend page jump straight to the Q&A page at index 1.
        recommendFragment.setCallBack(object : DiscoveryFragmentCallBack {
            override fun switchAskTab() {
                this@DiscoveryFragment.switchTab(1)
            }
        })
        fragmentList.add(recommendFragment)
        fragmentList.add(AskFragment())
    }

    /**
     * 初始化viewpager
     */
    private fun initViewPager() {
        pagerAdapter = MainPagerAdapter(childFragmentManager)
        pagerAdapter.setFragmentList(fragmentList)
        viewBinding.discoveryPager.adapter = pagerAdapter
        // With two pages this limit keeps both alive, so neither is destroyed while switching
        // between them.
        viewBinding.discoveryPager.offscreenPageLimit = fragmentList.size
        viewBinding.discoveryPager.setIsCanScroll(true)
        // currentFragmentIndex is still 0 here, so this returns at once; the first tab and page
        // are shown because they are selected by default.
        switchTab(currentFragmentIndex)
        viewBinding.discoveryPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // After a tap the index already matches, so this returns at once; after a swipe it
            // selects the matching tab.
            override fun onPageSelected(position: Int) {
                switchTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * For example, a tap on tab 1 calls this with 1, which is stored before onPageSelected fires,
     * so that second call stops at the check below. Passing false to setCurrentItem jumps to the
     * page without a scroll animation.
     */
    private fun switchTab(tabIndex: Int) {
        if (tabIndex == currentFragmentIndex) {
            return
        }
        currentFragmentIndex = tabIndex
        viewBinding.discoveryTabLayout.getTabAt(tabIndex)?.select()
        viewBinding.discoveryPager.setCurrentItem(tabIndex, false)
    }

    /**
     * RecommendFragment的CallBack
     */
    interface DiscoveryFragmentCallBack {
        /**
         * 切换问答tab
         */
        fun switchAskTab()
    }
}
