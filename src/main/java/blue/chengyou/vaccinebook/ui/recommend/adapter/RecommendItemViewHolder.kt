/*
 * Shows one article with its title, view count and thumbnail, and reports a tap to the listener
 * together with that article.
 */
package blue.chengyou.vaccinebook.ui.recommend.adapter

import android.content.Context
import android.view.View
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.ArticleBean
import blue.chengyou.vaccinebook.databinding.ItemRecommendContentBinding
import blue.chengyou.vaccinebook.util.GlideUtil

class RecommendItemViewHolder(val context: Context, private val viewBinding: ItemRecommendContentBinding, itemView: View, private val callback: RecommendAdapter.RecommendListener?)
    :BaseViewHolder(viewBinding,itemView){

    fun setData(articleBean: ArticleBean){
        viewBinding.tvArticleTitle.text=articleBean.title
        // Adds a fixed suffix to the count; a scanNum of 12 is shown as "12次查看".
        viewBinding.tvArticleScan.text="${articleBean.scanNum}次查看"
        GlideUtil.loadCommonImage(context,articleBean.thumb,viewBinding.imgArticle)
        // The listener is set again on each bind, so a recycled row reports the article it
        // currently shows rather than an earlier one.
        viewBinding.root.setOnClickListener {
            callback?.onArticleClick(articleBean)
        }
    }
}
