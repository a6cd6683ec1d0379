/*
 * Binds a vaccination schedule section. The title names either the free or the own-expense
 * schedule reference depending on isFree. A vertical list shows the vaccines through
 * FreeAndFeeScheduleAdapter, which receives the callback given to this holder.
 */
package blue.chengyou.vaccinebook.ui.detail.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.databinding.ItemVaccineScheduleBinding
import blue.chengyou.vaccinebook.ui.detail.callback.VaccineCallBack
import blue.chengyou.vaccinebook.util.FontsUtil

class VaccineScheduleViewHolder(
    val context: Context,
    private val viewBinding: ItemVaccineScheduleBinding,
    itemView: View,
    private val vaccineCallBack: VaccineCallBack?
) : BaseViewHolder(viewBinding, itemView) {

    fun setData(vaccineList: ArrayList<VaccineInfo>, isFree: Boolean) {
        viewBinding.tvVaccineScheduleTitle.text = if (isFree) {
            "免费疫苗接种时间参考"
        } else {
            "自费疫苗接种时间参考"
        }
        viewBinding.tvVaccineScheduleTitle.typeface = FontsUtil.getPrimaryBoldFont()

        val mLayoutManager = LinearLayoutManager(context)
        viewBinding.vaccineScheduleRecycleView.layoutManager = mLayoutManager

        // Unlike VaccineListViewHolder, the list is handed over through setData after the adapter
        // is attached, not in its constructor. A fresh adapter is still built on each bind.
        val mAdapter = FreeAndFeeScheduleAdapter(context, vaccineCallBack)
        viewBinding.vaccineScheduleRecycleView.adapter = mAdapter
        mAdapter.setData(vaccineList)
    }

}
