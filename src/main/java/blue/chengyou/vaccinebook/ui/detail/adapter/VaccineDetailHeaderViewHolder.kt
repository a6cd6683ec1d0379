/*
 * Binds the vaccine detail header: the name in the bold primary font, the dosage description, and
 * a tag whose text and background both follow isOwnExpense.
 */
package blue.chengyou.vaccinebook.ui.detail.adapter

import android.content.Context
import android.view.View

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.VaccineDetail
import blue.chengyou.vaccinebook.databinding.ItemVaccineDetailHeaderBinding
import blue.chengyou.vaccinebook.util.FontsUtil

class VaccineDetailHeaderViewHolder(
    val context: Context,
    private val viewBinding: ItemVaccineDetailHeaderBinding,
    itemView: View
) : BaseViewHolder(viewBinding, itemView) {

    fun setData(vaccineDetail: VaccineDetail) {
        viewBinding.tvVaccineName.typeface = FontsUtil.getPrimaryBoldFont()

        viewBinding.tvVaccineName.text = vaccineDetail.name
        viewBinding.tvVaccineDosage.text = vaccineDetail.descDosage
        // Own-expense vaccines get the 自费 label on vaccine_detail_tag_bg2, and the rest get 免费 on
        // vaccine_detail_tag_bg, so label and background always switch together.
        viewBinding.tvOwnExpenseTag.text = if (vaccineDetail.isOwnExpense) "自费" else "免费"
        viewBinding.tvOwnExpenseTag.setBackgroundResource(
            if (vaccineDetail.isOwnExpense) R.drawable.vaccine_detail_tag_bg2 else R.drawable.vaccine_detail_tag_bg
        )
    }
}
