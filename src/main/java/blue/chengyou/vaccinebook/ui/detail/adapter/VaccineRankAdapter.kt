/*
 * Renders a ranked vaccine list in which a row's position is its rank. The first three rows show
 * rank images, later rows show a text label, and tapping a row hands its bean to the optional
 * callback.
 */
package blue.chengyou.vaccinebook.ui.detail.adapter

import android.content.Context
import android.view.View

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseRecycleAdapter
import blue.chengyou.vaccinebook.bean.VaccineRankBean
import blue.chengyou.vaccinebook.databinding.ItemVaccineRankBinding
import blue.chengyou.vaccinebook.ui.detail.callback.VaccineRankCallBack

class VaccineRankAdapter(
    mContext: Context,
    dataList: List<VaccineRankBean>,
    private val vaccineCallBack: VaccineRankCallBack?
) : BaseRecycleAdapter<ItemVaccineRankBinding, VaccineRankBean>(mContext, dataList) {

    override fun bindViewHolder(v: ItemVaccineRankBinding, t: VaccineRankBean, position: Int) {

        // Only the first row gets the top spacer.
        v.topSpace.visibility = if (position == 0) View.VISIBLE else View.GONE
        v.tvVaccineName.text = t.name
        v.tvVaccineDesc.text = t.descEffect
        // Joins dose count and price text; for example, a count of 3 gives 共3剂 | followed by
        // descPrice.
        v.tvVaccinePrice.text = "共" + t.totalNeedleCount + "剂 | " + t.descPrice
        // Both rank views are reset before the switch because a recycled row may still hold the
        // state set for another position.
        v.imgVaccineRank.visibility = View.VISIBLE
        v.tvVaccineRank.visibility = View.GONE

        when (position) {
            0 -> {
                v.imgVaccineRank.setImageResource(R.mipmap.vaccines_img_list_1)
            }
            1 -> {
                v.imgVaccineRank.setImageResource(R.mipmap.vaccines_img_list_2)
            }
            2 -> {
                v.imgVaccineRank.setImageResource(R.mipmap.vaccines_img_list_3)
            }
            else -> {
                v.imgVaccineRank.visibility = View.GONE
                v.tvVaccineRank.visibility = View.VISIBLE
                // Position is zero-based, so position 3 shows "Top4 ".
                v.tvVaccineRank.text = "Top" + (position + 1) + " "
            }
        }

        v.root.setOnClickListener {
            vaccineCallBack?.onVaccineRankClick(t)
        }
    }
}
