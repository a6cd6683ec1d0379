/*
 * Binds a titled two-column grid of vaccines. Each cell is drawn by VaccineItemAdapter, which gets
 * the callback handed to this holder.
 */
package blue.chengyou.vaccinebook.ui.detail.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.databinding.ItemVaccineListBinding
import blue.chengyou.vaccinebook.ui.detail.callback.VaccineCallBack
import blue.chengyou.vaccinebook.util.FontsUtil

class VaccineListViewHolder(
    val context: Context,
    private val viewBinding: ItemVaccineListBinding,
    itemView: View,
    private val vaccineCallBack: VaccineCallBack?
) : BaseViewHolder(viewBinding, itemView) {

    fun setData(vaccineList: ArrayList<VaccineInfo>) {
        viewBinding.tvVaccineListTitle.typeface = FontsUtil.getPrimaryBoldFont()

        // A new layout manager and adapter are created on every setData call, so each bind
        // replaces the grid's contents with the list passed in.
        val mLayoutManager = GridLayoutManager(context, 2)
        viewBinding.vaccineRecycleView.layoutManager = mLayoutManager

        val mAdapter = VaccineItemAdapter(context, vaccineList, vaccineCallBack)
        viewBinding.vaccineRecycleView.adapter = mAdapter
    }

}
