/*
 * Shows one vaccine's detail page, keyed either by a full VaccineInfo or by a bare id from the
 * launching intent. The view model loads the detail, and a success drives the rest in a fixed
 * order: render it through a new adapter, attach the banner container, then request recommended
 * articles, which go into the same adapter. A failed detail load shows an error view whose retry
 * reruns the whole load, while article failures are only logged.
 */
package blue.chengyou.vaccinebook.ui.detail

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.ArticleBean
import blue.chengyou.vaccinebook.bean.VaccineDetail
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.databinding.ActivityVaccineDetailBinding
import blue.chengyou.vaccinebook.ui.detail.adapter.VaccineDetailAdapter
import blue.chengyou.vaccinebook.ui.detail.viewmodel.VaccineDetailViewModel
import blue.chengyou.vaccinebook.util.DensityUtil
import blue.chengyou.vaccinebook.util.LogUtil
import blue.chengyou.vaccinebook.util.TrackEventUtil
import blue.chengyou.vaccinebook.util.UserInfoManager
import com.kc.openset.ad.banner.OSETBanner
import com.kc.openset.ad.listener.OSETBannerListener

class VaccineDetailActivity :
    BaseActivity<VaccineDetailViewModel, ActivityVaccineDetailBinding>() {

    private var vaccineDetailAdapter: VaccineDetailAdapter? = null


    /**
     * Filled when launched from the schedule screen, while vaccineId is filled when launched from
     * the rank screen.
     */
    private var vaccineInfo: VaccineInfo? = null
    private var vaccineId: Int? = null
    private var articleList = ArrayList<ArticleBean>()
    /**
     * Created on the first refreshAd and kept afterwards, so later refreshes empty and reattach
     * the same container.
     */
    private var llAdContainer: LinearLayout? = null
    override fun showHeader(): Boolean {
        return true
    }

    override fun initView() {
        vaccineInfo = intent.extras?.getSerializable("vaccine_info") as? VaccineInfo
        setPageTitle("疫苗详情")

        vaccineId = intent.extras?.getSerializable("vaccine_id") as? Int
        // With neither key present there is nothing to look up, so the screen closes.
        if (vaccineInfo == null && vaccineId == null) {
            finish()
        }
    }

    override fun initData() {
        showLoading()
        // Prefers the id inside VaccineInfo, then the bare id, and falls back to 0 when both are
        // null.
        viewModel.getVaccineDetail(vaccineInfo?.id ?: vaccineId ?: 0, )
    }

    override fun initClick() {

    }

    override fun initVM() {
        // setContent must run first because refreshAd and the article observer reach the adapter
        // through null-safe calls, so earlier calls would silently drop the ad container and
        // articles.
        viewModel.vaccineDetailLiveData.observe(this) {
            hideLoading()
            setContent(it)
            refreshAd()
            viewModel.getArticle()
        }
        viewModel.vaccineDetailErrorLiveData.observe(this) {
            hideLoading()
            showErrorView {
                initData()
            }
        }
        viewModel.articleListLiveData.observe(this) {
            articleList.clear()
            it.forEach {
                articleList.add(it)
            }
            vaccineDetailAdapter?.setRecommendArticle(articleList)
        }
        viewModel.articleListErrorLiveData.observe(this) {
            LogUtil.d("获取疫苗详情页推荐文章失败=${it.errorMessage}")
        }
    }


    /**
     * Every successful load builds a fresh layout manager and adapter, so a retry replaces the
     * previous adapter, and it records a view event keyed by the vaccine id.
     */
    private fun setContent(vaccineDetail: VaccineDetail) {

        val linearLayoutManager = LinearLayoutManager(mContext)
        viewBinding.detailRecycleView.layoutManager = linearLayoutManager
        vaccineDetailAdapter = VaccineDetailAdapter(mContext)
        viewBinding.detailRecycleView.adapter = vaccineDetailAdapter
        vaccineDetailAdapter?.setData(vaccineDetail)

        val map = HashMap<String, String>()
        map["id"] = vaccineDetail.id.toString()
        TrackEventUtil.trackEvent("event_view_vaccine_detail", map)
    }

    private fun refreshAd() {
        if (llAdContainer == null)  {
            llAdContainer = LinearLayout(mContext)
            llAdContainer!!.orientation = LinearLayout.VERTICAL
            llAdContainer!!.setPadding(
                DensityUtil.dp2px(mContext, 6f),
                0, DensityUtil.dp2px(mContext, 6f), 0
            )
        } else {
            // A retry reaches this branch, and clearing it removes the earlier banner before a new
            // one is loaded into the same container.
            llAdContainer!!.removeAllViews()
        }
        // The container is handed to the adapter even when ads are off, in which case it stays
        // empty.
        vaccineDetailAdapter?.setRecommendAd(llAdContainer)
        if (MyApplication.isOpenAd) {
            OSETBanner.getInstance().setUserId(UserInfoManager.getUserId())
                .setPosId("YOUR_BANNER_POS_ID").loadAd(mContext, object : OSETBannerListener{
                    override fun onError(code: String?, message: String?) {
                        LogUtil.d("疫苗详情页Banner广告加载失败：$code，$message")
                    }

                    override fun onClick(view: View?) {
                        LogUtil.d("疫苗详情页Banner广告被点击")
                    }

                    override fun onClose(view: View?) {
                        LogUtil.d("疫苗详情页Banner广告关闭")
                    }

                    override fun onLoad(adView: View?) {
                        LogUtil.d("疫苗详情页Banner广告加载成功")
                        // The banner is appended to whatever container the field holds when the
                        // load callback arrives.
                        if (adView != null && llAdContainer != null) {
                            llAdContainer!!.addView(adView)
                        }
                    }

                    override fun onShow(adView: View?) {
                        LogUtil.d("疫苗详情页Banner广告展示曝光")
                    }

                })
        }
    }
}
