/*
 * Builds the item list for the recommend screen and publishes it through LiveData. On page 1 it
 * adds a header, the enabled banners, three ask-answer entries and three vaccine-rank entries; the
 * ask and rank lists fall back to bundled asset JSON when the remote list is empty or fails. Every
 * page then appends one item per article. Each remote call has its own try/catch, so a failure
 * drops only that section. The work runs on the IO dispatcher and posts one finished list per
 * call.
 */
package blue.chengyou.vaccinebook.ui.recommend.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.bean.AskBean
import blue.chengyou.vaccinebook.bean.RecommendBanner
import blue.chengyou.vaccinebook.bean.RecommendBean
import blue.chengyou.vaccinebook.bean.VaccineRankBean
import blue.chengyou.vaccinebook.util.AssetsUtil
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.CollectionUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecommendViewModel : BaseViewModel() {

    /**
     * Receives a whole new list for each call: on page 1 the sections come before the articles,
     * and on later pages it holds only articles.
     */
    var recommendDataLiveData = MutableLiveData<ArrayList<RecommendBean>>()

    fun getRecommendList(context: Context, pageIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val itemList = ArrayList<RecommendBean>()
            // Item types: 0 header, 99 banner, 2 ask answer, 1 vaccine rank, 4 article
            if (pageIndex == 1) {
                itemList.add(RecommendBean(0, null))
                val bannerBeanList = ArrayList<RecommendBanner>()
                try {
                    val bannerBeanResult = cdnHttpUtil.getRecommendBanner()
                    if (bannerBeanResult.success && CollectionUtil.isNotEmpty(bannerBeanResult.data)) {
                        bannerBeanList.addAll(bannerBeanResult.data!!)
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
                // Disabled banners are removed. If none remain, no type 99 item is added, so the
                // screen cannot assume a banner follows the header.
                val visibleBannerList = ArrayList(bannerBeanList.filter { it.enable })
                if (CollectionUtil.isNotEmpty(visibleBannerList)) {
                    itemList.add(RecommendBean(99, visibleBannerList))
                }

                val askBeanList = ArrayList<AskBean>()
                try {
                    val askBeanResult = cdnHttpUtil.getAskAnswerList()
                    if (askBeanResult.success && CollectionUtil.isNotEmpty(askBeanResult.data)) {
                        askBeanList.addAll(askBeanResult.data!!)
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
                // Fall back to the bundled list when the remote one is unavailable
                if (CollectionUtil.isEmpty(askBeanList)) {
                    askBeanList.addAll(getAskListFromLocal(context))
                }
                // The section is added only with at least three entries and shows exactly the
                // first three. A list of 2 adds nothing, and a list of 5 shows entries 0 to 2. The
                // subList view is copied into its own ArrayList.
                if (askBeanList.size >= 3) {
                    itemList.add(
                        RecommendBean(
                            2,
                            askBeanList.subList(0, 3).toCollection(ArrayList())))
                }

                val vaccineRankBeanList = ArrayList<VaccineRankBean>()
                try {
                    val vaccineRankBeanResult = cdnHttpUtil.getVaccineRankList()
                    if (vaccineRankBeanResult.success &&
                        CollectionUtil.isNotEmpty(vaccineRankBeanResult.data)
                    ) {
                        vaccineRankBeanList.addAll(vaccineRankBeanResult.data!!)
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
                // Same fallback as for the ask list: the bundled ranking is used when the remote
                // one is empty or its call threw.
                if (CollectionUtil.isEmpty(vaccineRankBeanList)) {
                    vaccineRankBeanList.addAll(getVaccineRankListFromLocal(context))
                }
                if (vaccineRankBeanList.size >= 3) {
                    itemList.add(
                        RecommendBean(
                            1,
                            vaccineRankBeanList.subList(
                                0,
                                3
                            ).toCollection(ArrayList())))
                }
            }

            // Articles are fetched for every page through httpUtil rather than cdnHttpUtil. If
            // this fails, page 1 still shows its sections and later pages post an empty list.
            try {
                val articleResult = httpUtil.getArticle()
                if (articleResult.success && CollectionUtil.isNotEmpty(articleResult.data)) {
                    articleResult.data!!.forEach {
                        itemList.add(RecommendBean(4, it))
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }

            // postValue is used because this runs on a background thread.
            recommendDataLiveData.postValue(itemList)
        }
    }

    fun getAskListFromLocal(context: Context): ArrayList<AskBean> {
        val json = AssetsUtil.getFromAssets(context, "askAnswer.json")
        // Takes the "data" string from the asset JSON and parses it into a list. A missing key, or
        // a result that is not an ArrayList, yields an empty list.
        return JsonUtil.getStringByKey(json, "data")?.let {
            JsonUtil.json2List(it, AskBean::class.java)
        } as? ArrayList<AskBean>
            ?: ArrayList()
    }

    /**
     * Works like getAskListFromLocal, but reads vaccineRankList.json and parses VaccineRankBean
     * items.
     */
    fun getVaccineRankListFromLocal(context: Context): ArrayList<VaccineRankBean> {
        val json = AssetsUtil.getFromAssets(context, "vaccineRankList.json")
        return JsonUtil.getStringByKey(json, "data")?.let {
            JsonUtil.json2List(it, VaccineRankBean::class.java)
        } as? ArrayList<VaccineRankBean>
            ?: ArrayList()
    }
}
