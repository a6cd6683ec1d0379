/*
 * Shows the names of the first three ranked vaccines. A tap anywhere on the row calls
 * onRankVaccineClick, if a listener is set.
 */
package blue.chengyou.vaccinebook.ui.recommend.adapter

import android.content.Context
import android.view.View
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.VaccineRankBean
import blue.chengyou.vaccinebook.databinding.ItemRecommendRankBinding

class RecommendRankViewHolder(val context: Context, private val viewBinding: ItemRecommendRankBinding, itemView: View, private val callback: RecommendAdapter.RecommendListener?)
    :BaseViewHolder(viewBinding,itemView){

    /**
     * The list must hold at least three entries, or indexing throws. Only the first three names
     * are shown.
     */
    fun setData(vaccineList:ArrayList<VaccineRankBean>){
        viewBinding.tvVaccineRank1.text=vaccineList[0].name
        viewBinding.tvVaccineRank2.text=vaccineList[1].name
        viewBinding.tvVaccineRank3.text=vaccineList[2].name
        viewBinding.root.setOnClickListener {
            callback?.onRankVaccineClick()
        }
    }
}
