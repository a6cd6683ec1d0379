package blue.chengyou.vaccinebook.ui.recommend.adapter

import android.content.Context
import android.view.View
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.databinding.ItemRecommendHeaderBinding

class RecommendHeaderViewHolder(val context: Context, private val viewBinding: ItemRecommendHeaderBinding, itemView: View, private var recommendListener: RecommendAdapter.RecommendListener?
                                = null)
    :BaseViewHolder(viewBinding,itemView){

    /**
     * Only wires clicks, with nothing to display. llFee maps to onOwnExpenseClick, and the rest
     * match by name. With a null listener, taps do nothing.
     */
    fun setData(){
        viewBinding.llSearch.setOnClickListener {
            recommendListener?.onSearchClick()
        }
        viewBinding.llFree.setOnClickListener {
            recommendListener?.onFreeVaccineClick()
        }
        viewBinding.llFee.setOnClickListener {
            recommendListener?.onOwnExpenseClick()
        }
        viewBinding.llSchedule.setOnClickListener {
            recommendListener?.onVaccineScheduleClick()
        }
    }
}
