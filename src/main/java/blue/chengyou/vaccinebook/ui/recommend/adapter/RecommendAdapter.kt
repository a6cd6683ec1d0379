/*
 * Turns a list of RecommendBean into the rows of a RecyclerView. Each bean's type is the view
 * type: 0 is the header, 1 the rank row, 2 the ask row, 99 the banner, and any other value an
 * article row. onBindViewHolder then casts the bean's data to whatever the chosen holder expects.
 * The listener is handed to holders when they are created, so it must be set before the list first
 * lays out. The banner holder is kept so the host can start and stop its auto-scroll.
 */
package blue.chengyou.vaccinebook.ui.recommend.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.ArticleBean
import blue.chengyou.vaccinebook.bean.AskBean
import blue.chengyou.vaccinebook.bean.RecommendBean
import blue.chengyou.vaccinebook.bean.VaccineRankBean
import blue.chengyou.vaccinebook.bean.RecommendBanner
import blue.chengyou.vaccinebook.databinding.ItemRecommendAskBinding
import blue.chengyou.vaccinebook.databinding.ItemRecommendBannerViewHolderBinding
import blue.chengyou.vaccinebook.databinding.ItemRecommendContentBinding
import blue.chengyou.vaccinebook.databinding.ItemRecommendHeaderBinding
import blue.chengyou.vaccinebook.databinding.ItemRecommendRankBinding
import blue.chengyou.vaccinebook.util.CollectionUtil

class RecommendAdapter(val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Read only in onCreateViewHolder, so holders created before setRecommendListener keep a null
     * listener and their taps do nothing.
     */
    private var recommendListener: RecommendListener? = null
    private var dataList: ArrayList<RecommendBean> = ArrayList<RecommendBean>()
    /**
     * Holds the banner holder most recently created for type 99. It stays null until one is
     * created, and startBannerLoop and stopBannerLoop do nothing while it is null.
     */
    private var bannerViewHolder: RecommendBannerViewHolder? = null

    /**
     * Copies the given beans into the adapter's own list, so later changes to the caller's list
     * don't reach the adapter unnoticed, then redraws every row.
     */
    fun setData(dataList: ArrayList<RecommendBean>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Appends rows after the current ones. For example, with 10 rows and 5 new beans it notifies
     * an insert of 5 rows starting at position 10. Empty input returns without notifying.
     */
    fun addData(dataList: ArrayList<RecommendBean>) {
        if (CollectionUtil.isEmpty(dataList)) {
            return
        }
        val lastIndex = this.dataList.size
        this.dataList.addAll(dataList)
        notifyItemRangeInserted(lastIndex, dataList.size)
    }

    // removes the first item of type 100 (ad)
    fun removeAd() {
        this.dataList.forEachIndexed { index, recommendBean ->
            if (recommendBean.type == 100) {
                // Returning right after removeAt ends the loop at once, so iteration never
                // continues over the list it just changed.
                this.dataList.removeAt(index)
                notifyItemRemoved(index)
                return
            }
        }
    }

    fun startBannerLoop() {
        bannerViewHolder?.startLoop()
    }

    fun stopBannerLoop() {
        bannerViewHolder?.stopLoop()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                var headerBinding = ItemRecommendHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                RecommendHeaderViewHolder(context, headerBinding, headerBinding.root, recommendListener)
            }
            1 -> {
                var rankBinding = ItemRecommendRankBinding.inflate(LayoutInflater.from(context), parent, false)
                RecommendRankViewHolder(context, rankBinding, rankBinding.root, recommendListener)
            }
            2 -> {
                var askBinding = ItemRecommendAskBinding.inflate(LayoutInflater.from(context), parent, false)
                RecommendAskViewHolder(context, askBinding, askBinding.root, recommendListener)
            }
            99->{
                var bannerBinding = ItemRecommendBannerViewHolderBinding.inflate(LayoutInflater.from(context), parent, false)
                bannerViewHolder = RecommendBannerViewHolder(context, bannerBinding, bannerBinding.root)
                // The field is read again here because the smart cast does not apply to a mutable
                // property.
                bannerViewHolder!!
            }
            else -> {
                var contentBinding = ItemRecommendContentBinding.inflate(LayoutInflater.from(context), parent, false)
                RecommendItemViewHolder(context, contentBinding, contentBinding.root, recommendListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The casts are unchecked, so each bean's data must match its type: lists for rank, ask and
     * banner rows, and an ArticleBean for articles.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is RecommendHeaderViewHolder -> holder.setData()
            is RecommendRankViewHolder -> {
                holder.setData(dataList[position].data as ArrayList<VaccineRankBean>)
            }
            is RecommendAskViewHolder -> {
                holder.setData(dataList[position].data as ArrayList<AskBean>)
            }
            is RecommendItemViewHolder -> {
                holder.setData(dataList[position].data as ArticleBean)
            }
            is RecommendBannerViewHolder->{
                holder.setData(dataList[position].data as ArrayList<RecommendBanner>)
            }
        }
    }

    /**
     * The bean's type is returned unchanged, so it has to be one of the values that
     * onCreateViewHolder handles.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    fun setRecommendListener(recommendListener: RecommendListener) {
        this.recommendListener = recommendListener
    }

    interface RecommendListener {
        fun onSearchClick()
        fun onVaccineScheduleClick()
        fun onFreeVaccineClick()
        fun onOwnExpenseClick()
        fun onRankVaccineClick()
        fun onAskClick()
        fun onArticleClick(articleBean: ArticleBean)
    }
}
