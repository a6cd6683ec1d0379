/*
 * Binds one title/description pair of the vaccine details into a row, with the title in the bold
 * primary font.
 */
package blue.chengyou.vaccinebook.ui.detail.adapter

import android.content.Context
import android.view.View

import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.databinding.ItemVaccineDetailBinding
import blue.chengyou.vaccinebook.util.FontsUtil

class VaccineDetailViewHolder(
    val context: Context,
    private val viewBinding: ItemVaccineDetailBinding,
    itemView: View
) : BaseViewHolder(viewBinding, itemView) {

    fun setData(detail: Pair<String, String>, hideDivider: Boolean) {
        viewBinding.tvDetailTitle.typeface = FontsUtil.getPrimaryBoldFont()

        viewBinding.tvDetailTitle.text = detail.first
        viewBinding.tvDetailDesc.text = detail.second
        // INVISIBLE rather than GONE keeps the divider's space, so hiding the divider does not
        // change the row's height.
        viewBinding.tvDetailDivider.visibility = if (hideDivider) View.INVISIBLE else View.VISIBLE
    }

}
