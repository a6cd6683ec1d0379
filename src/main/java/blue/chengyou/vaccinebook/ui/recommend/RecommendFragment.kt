/*
 * Shows the recommend page as a pull-to-refresh list. lazyLoad and pull-to-refresh both request
 * page 1 from RecommendViewModel, and the observer in initVM ends the loading state, replaces the
 * list and rebuilds or updates the adapter. Adapter clicks open detail activities, or switch the
 * parent's ask tab through a callback. The banner loop runs only while the page is resumed,
 * visible or selected by a main-tab event.
 */
package blue.chengyou.vaccinebook.ui.recommend

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import blue.chengyou.vaccinebook.base.BaseEvent
import blue.chengyou.vaccinebook.base.BaseFragment
import blue.chengyou.vaccinebook.bean.ArticleBean
import blue.chengyou.vaccinebook.bean.RecommendBean
import blue.chengyou.vaccinebook.databinding.FragmentRecommendBinding
import blue.chengyou.vaccinebook.ui.detail.VaccineActivity
import blue.chengyou.vaccinebook.ui.detail.VaccineRankActivity
import blue.chengyou.vaccinebook.ui.detail.VaccineScheduleActivity
import blue.chengyou.vaccinebook.ui.discovery.DiscoveryFragment
import blue.chengyou.vaccinebook.ui.recommend.adapter.RecommendAdapter
import blue.chengyou.vaccinebook.ui.recommend.viewmodel.RecommendViewModel
import blue.chengyou.vaccinebook.ui.search.SearchActivity
import blue.chengyou.vaccinebook.util.JumpManager
import blue.chengyou.vaccinebook.util.TrackEventUtil
import blue.chengyou.vaccinebook.widget.ClassicsHeader

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecommendFragment : BaseFragment<RecommendViewModel, FragmentRecommendBinding>() {
    /**
     * The same list instance is cleared and refilled on each result, so the adapter always gets
     * this one object.
     */
    private var recommendList = ArrayList<RecommendBean>()
    /**
     * Stays null until the first result arrives, so earlier banner start or stop calls do nothing.
     */
    private var recommendAdapter: RecommendAdapter? = null
    /**
     * Set through setCallBack; until then onAskClick has no effect.
     */
    private var discoveryFragmentCallBack: DiscoveryFragment.DiscoveryFragmentCallBack? = null

    /**
     * Opts this fragment in to EventBus so onMessageEvent receives BaseEvent posts.
     */
    override fun registerEventBus(): Boolean = true

    override fun initView() {
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        viewBinding.refreshLayout.setHeaderHeight(80f)
        TrackEventUtil.trackEvent("event_view_recommend_page")
    }

    override fun initData() {

    }

    override fun initClick() {
        // A refresh requests page 1 again without the loading overlay; the LiveData observer ends
        // the refresh animation.
        viewBinding.refreshLayout.setOnRefreshListener {
            getPageData()
        }
    }

    override fun initVM() {
        // One observer serves both the first load and refreshes, so it both hides the overlay and
        // finishes the refresh.
        viewModel.recommendDataLiveData.observe(this) {
            hideLoading()
            viewBinding.refreshLayout.finishRefresh()
            // Clearing before addAll replaces the content, so repeated refreshes do not duplicate
            // items.
            recommendList.clear()
            recommendList.addAll(it)
            initRecycleView()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Only the first lazy load shows the overlay; later loads come from pull-to-refresh.
        showLoading()
        getPageData()
    }


    private fun getPageData() {
        // Always page 1, which fits the observer replacing the whole list.
        viewModel.getRecommendList(mContext, 1)
    }

    private fun initRecycleView() {
        // The layout manager, adapter and listener are created once; later results skip to
        // setData.
        if (recommendAdapter == null) {
            viewBinding.recommendRecycleView.layoutManager =
                LinearLayoutManager(activity)
            recommendAdapter = RecommendAdapter(mContext)
            viewBinding.recommendRecycleView.adapter = recommendAdapter
            recommendAdapter?.setRecommendListener(object : RecommendAdapter.RecommendListener {
                override fun onFreeVaccineClick() {
                    startActivity(VaccineActivity::class.java)
                }

                override fun onOwnExpenseClick() {
                    // Own-expense opens the same activity as the free-vaccine item, differing only
                    // by key_is_free_vaccine set to false.
                    val intent = Intent(mContext, VaccineActivity::class.java)
                    intent.putExtra("key_is_free_vaccine", false)
                    startActivity(intent)
                }

                override fun onVaccineScheduleClick() {
                    startActivity(VaccineScheduleActivity::class.java)
                }

                override fun onAskClick() {
                    discoveryFragmentCallBack?.switchAskTab()
                }

                override fun onRankVaccineClick() {
                    startActivity(VaccineRankActivity::class.java)
                }

                override fun onArticleClick(articleBean: ArticleBean) {
                    // Opens the article first, then logs a view event with its id, title and a
                    // fixed recommend_page source.
                    JumpManager.jumpArticleDetail(mContext, articleBean)

                    val paramsMap = HashMap<String, String>()
                    paramsMap["id"] = articleBean.id.toString()
                    paramsMap["name"] = articleBean.title
                    paramsMap["source"] = "recommend_page"
                    TrackEventUtil.trackEvent("event_view_article", paramsMap)
                }

                override fun onSearchClick() {
                    startActivity(SearchActivity::class.java)
                }
            })
        }
        // Runs on every result, including the one that created the adapter.
        recommendAdapter?.setData(recommendList)
    }

    fun setCallBack(discoveryFragmentCallBack: DiscoveryFragment.DiscoveryFragmentCallBack) {
        this.discoveryFragmentCallBack = discoveryFragmentCallBack
    }

    override fun onResume() {
        super.onResume()
        // Banner loop restarts whenever the fragment resumes, and onPause stops it.
        recommendAdapter?.startBannerLoop()
    }

    override fun onPause() {
        super.onPause()
        recommendAdapter?.stopBannerLoop()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            recommendAdapter?.startBannerLoop()
        } else {
            recommendAdapter?.stopBannerLoop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {
        when (event.eventCode) {
            // Banner loop switch: data 1 starts the loop, anything else stops it
            BaseEvent.CHANGE_MAIN_TAB -> {
                // The safe cast turns missing or non-Int data into null, which falls to the stop
                // branch instead of throwing.
                if (event.data as? Int == 1) {
                    recommendAdapter?.startBannerLoop()
                } else {
                    recommendAdapter?.stopBannerLoop()
                }
            }

        }
    }
}
