/*
 * Fills the vaccine detail page's footer with an optional ad view and a recommended-article list
 * of at most three entries. When there are no articles, setData hides both the heading and the
 * list. Otherwise it picks up to three distinct articles at random and rebuilds the list on every
 * call. Each article becomes a divider followed by an article row, and tapping the row opens the
 * article and records a tracking event.
 */
package blue.chengyou.vaccinebook.ui.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.ArticleBean
import blue.chengyou.vaccinebook.databinding.ItemDividerBinding
import blue.chengyou.vaccinebook.databinding.ItemRecommendContentBinding
import blue.chengyou.vaccinebook.databinding.ItemVaccineDetailFooterBinding
import blue.chengyou.vaccinebook.util.CollectionUtil
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.GlideUtil
import blue.chengyou.vaccinebook.util.JumpManager
import blue.chengyou.vaccinebook.util.TrackEventUtil

import kotlin.random.Random

class VaccineDetailFooterViewHolder(
    val context: Context,
    private val viewBinding: ItemVaccineDetailFooterBinding,
    itemView: View
) : BaseViewHolder(viewBinding, itemView) {

    fun setData(articleList: ArrayList<ArticleBean>, adView: View?) {
        if (CollectionUtil.isEmpty(articleList)) {
            viewBinding.tvVaccineDetailFooter.visibility = View.GONE
            viewBinding.llVaccineDetailFooter.visibility = View.GONE
            return
        }
        // The ad view is attached only while the container is empty, so a later bind keeps the
        // first ad even if another view is passed. A null ad view leaves the container as it is.
        if (viewBinding.adContainer.childCount == 0 && adView != null) {
            viewBinding.adContainer.addView(adView)
        }

        viewBinding.tvVaccineDetailFooter.visibility = View.VISIBLE
        viewBinding.llVaccineDetailFooter.visibility = View.VISIBLE
        viewBinding.tvVaccineDetailFooter.typeface = FontsUtil.getPrimaryBoldFont()


        val shownArticleList = ArrayList<ArticleBean>()
        if (articleList.size <= 3) {
            shownArticleList.addAll(articleList)
        } else {
            // 随机选取3个不重复的索引
            val rangeArr = ArrayList<Int>()
            // Draws random indices and keeps only unseen ones until three are collected; this
            // branch has more than three articles, so the loop always ends. For example, with 5
            // articles the draws 2, 4, 2, 0 give articles 2, 4 and 0 in that order.
            while (rangeArr.size < 3) {
                val num: Int = Random.nextInt(articleList.size)
                if (!rangeArr.contains(num)) {
                    shownArticleList.add(articleList[num])
                    rangeArr.add(num)
                }
            }
        }

        // Clearing first keeps rows from piling up when the holder is bound again.
        viewBinding.llVaccineDetailFooter.removeAllViews()
        for (item in shownArticleList) {
            val viewDividerItem = ItemDividerBinding.inflate(LayoutInflater.from(context))
            viewBinding.llVaccineDetailFooter.addView(viewDividerItem.root)

            val articleViewItem = ItemRecommendContentBinding.inflate(LayoutInflater.from(context))
            articleViewItem.tvArticleTitle.text = item.title
            articleViewItem.tvArticleScan.text = "${item.scanNum}次查看"
            GlideUtil.loadCommonImage(context, item.thumb, articleViewItem.imgArticle)
            articleViewItem.root.setOnClickListener {
                JumpManager.jumpArticleDetail(context, item)

                val map = HashMap<String, String>()
                map["id"] =  item.id.toString()
                map["name"] = item.title
                map["source"] = "vaccine_detail_page"
                TrackEventUtil.trackEvent("event_view_article", map)
            }
            viewBinding.llVaccineDetailFooter.addView(articleViewItem.root)
        }
    }

}
