/*
 * Fills the ask row with the first three questions from the list. A tap anywhere on the row
 * reports onAskClick to the listener, if there is one.
 */
package blue.chengyou.vaccinebook.ui.recommend.adapter

import android.content.Context
import android.view.View
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.AskBean
import blue.chengyou.vaccinebook.databinding.ItemRecommendAskBinding

class RecommendAskViewHolder(val context: Context, private val viewBinding: ItemRecommendAskBinding, itemView: View, private val callback: RecommendAdapter.RecommendListener?)
    :BaseViewHolder(viewBinding,itemView){

    /**
     * Needs at least three entries; with fewer, indexing throws. Entries past the third are
     * ignored.
     */
    fun setData(askList:ArrayList<AskBean>){
        viewBinding.tvHotAsk1.text=askList[0].ask
        viewBinding.tvHotAsk2.text=askList[1].ask
        viewBinding.tvHotAsk3.text=askList[2].ask
        viewBinding.root.setOnClickListener {
            callback?.onAskClick()
        }
    }
}
