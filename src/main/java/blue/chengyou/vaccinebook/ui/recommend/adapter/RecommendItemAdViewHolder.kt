/*
 * Hosts an ad view that was built elsewhere. Binding makes the row visible and puts the view into
 * the container.
 */
package blue.chengyou.vaccinebook.ui.recommend.adapter

import android.content.Context
import android.view.View
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.databinding.ItemRecommendAdBinding

class RecommendItemAdViewHolder(val context: Context, private val viewBinding: ItemRecommendAdBinding, itemView: View)
    :BaseViewHolder(viewBinding,itemView){

    fun setData(adView:View){
        viewBinding.root.visibility=View.VISIBLE
        // Emptying the container first keeps a rebound row from stacking a second ad view.
        viewBinding.llRecommendAdContainer.removeAllViews()
        viewBinding.llRecommendAdContainer.addView(adView)
    }
}
