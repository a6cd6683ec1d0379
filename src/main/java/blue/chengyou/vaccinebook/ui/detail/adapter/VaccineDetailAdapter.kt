/*
 * Builds the vaccine detail page. Position 0 is a header, and then comes one row per non-empty
 * description section. The last position is a footer with recommended articles and an ad view.
 * setData sets size to the number of sections plus 2, and getItemCount returns size, so no rows
 * appear before setData runs. The article and ad setters refresh only the footer position. The
 * view type equals the position, so onCreateViewHolder picks the footer by comparing the type with
 * size - 1.
 */
package blue.chengyou.vaccinebook.ui.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.ArticleBean
import blue.chengyou.vaccinebook.bean.VaccineDetail
import blue.chengyou.vaccinebook.databinding.ItemVaccineDetailBinding
import blue.chengyou.vaccinebook.databinding.ItemVaccineDetailFooterBinding
import blue.chengyou.vaccinebook.databinding.ItemVaccineDetailHeaderBinding
import blue.chengyou.vaccinebook.util.StringUtil

class VaccineDetailAdapter(val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Set by setData; the header bind dereferences it with !!, which is reached only once size is
     * above zero.
     */
    private var vaccineDetail: VaccineDetail? = null
    /**
     * Pairs of section title and text, in the fixed order of the checks in setData.
     */
    private val detailList = arrayListOf<Pair<String, String>>()
    private val articleList = arrayListOf<ArticleBean>()
    private var adView: View? = null

    /**
     * Stays 0 until setData runs.
     */
    private var size = 0

    fun setData(vaccineDetail: VaccineDetail) {
        this.vaccineDetail = vaccineDetail
        // Sections are appended in a fixed order, each only when StringUtil.isNotEmpty accepts its
        // text.
        if (StringUtil.isNotEmpty(vaccineDetail.descEffect)) {
            // detailList is not cleared in setData, so each call appends its sections after any
            // earlier ones.
            detailList.add(Pair("疫苗作用", vaccineDetail.descEffect!!))
        }

        if (StringUtil.isNotEmpty(vaccineDetail.descObject)) {
            detailList.add(Pair("接种对象", vaccineDetail.descObject!!))
        }

        if (StringUtil.isNotEmpty(vaccineDetail.descParts)) {
            detailList.add(Pair("接种部位", vaccineDetail.descParts!!))
        }

        if (StringUtil.isNotEmpty(vaccineDetail.noticeDisable)) {
            detailList.add(Pair("以下情况不能接种", vaccineDetail.noticeDisable!!))
        }

        if (StringUtil.isNotEmpty(vaccineDetail.noticePrecautions)) {
            detailList.add(Pair("接种注意事项", vaccineDetail.noticePrecautions!!))
        }

        if (StringUtil.isNotEmpty(vaccineDetail.noticeReaction)) {
            detailList.add(Pair("不良反应", vaccineDetail.noticeReaction!!))
        }

        if (StringUtil.isNotEmpty(vaccineDetail.reseedingRule)) {
            detailList.add(Pair("补种原则", vaccineDetail.reseedingRule!!))
        }

        // The 2 is for the header and the footer, e.g. 3 sections give size 5: header 0, sections
        // 1 to 3, footer 4.
        size = detailList.size + 2

        notifyDataSetChanged()
    }

    fun setRecommendArticle(articleList: ArrayList<ArticleBean>) {
        this.articleList.clear()
        this.articleList.addAll(articleList)
        // Only the footer row, at size - 1, is refreshed.
        notifyItemChanged(size - 1)
    }

    fun setRecommendAd(adView: View?) {
        this.adView = adView
        // Like the article setter, this refreshes only the footer row.
        notifyItemChanged(size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == 0) {
            val binding = ItemVaccineDetailHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            return VaccineDetailHeaderViewHolder(
                context,
                binding,
                binding.root
            )
        } else if (viewType == size - 1) {
            val binding = ItemVaccineDetailFooterBinding.inflate(LayoutInflater.from(context), parent, false)
            return VaccineDetailFooterViewHolder(
                context,
                binding,
                binding.root
            )
        } else {
            val binding = ItemVaccineDetailBinding.inflate(LayoutInflater.from(context), parent, false)
            return VaccineDetailViewHolder(
                context,
                binding,
                binding.root
            )
        }
    }

    override fun getItemCount(): Int {
        return size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is VaccineDetailHeaderViewHolder) {
            holder.setData(vaccineDetail!!)
        } else if (holder is VaccineDetailViewHolder) {
            // position - 1 skips the header, and the flag marks the last section, e.g. position 3
            // when size is 5.
            holder.setData(detailList[position - 1], position == size - 2)
        } else if (holder is VaccineDetailFooterViewHolder) {
            holder.setData(articleList, adView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position has its own type, which lets onCreateViewHolder tell the header, sections
        // and footer apart.
        return position
    }
}
