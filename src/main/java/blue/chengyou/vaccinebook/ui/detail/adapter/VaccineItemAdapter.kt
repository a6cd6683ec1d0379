/*
 * Shows vaccine names through the BaseRecycleAdapter base class and passes a tap on a name to the
 * optional callback.
 */
package blue.chengyou.vaccinebook.ui.detail.adapter

import android.content.Context

import blue.chengyou.vaccinebook.base.BaseRecycleAdapter
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.databinding.ItemVaccineFreeAndFeeBinding
import blue.chengyou.vaccinebook.ui.detail.callback.VaccineCallBack

class VaccineItemAdapter(
    mContext: Context,
    dataList: List<VaccineInfo>,
    private val vaccineCallBack: VaccineCallBack?
) : BaseRecycleAdapter<ItemVaccineFreeAndFeeBinding, VaccineInfo>(mContext, dataList) {

    override fun bindViewHolder(v: ItemVaccineFreeAndFeeBinding, t: VaccineInfo, position: Int) {
        v.tvVaccineName.text = t.name
        // Only the name text takes clicks, and with a null callback a tap does nothing.
        v.tvVaccineName.setOnClickListener {
            vaccineCallBack?.onVaccineClick(t)
        }
    }
}
