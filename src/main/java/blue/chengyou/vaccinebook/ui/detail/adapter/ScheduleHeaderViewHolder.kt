/*
 * Holds the inflated schedule header row; setData binds nothing, so the header shows only what its
 * layout defines.
 */
package blue.chengyou.vaccinebook.ui.detail.adapter

import android.content.Context
import android.view.View

import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.databinding.ItemScheduleHeaderBinding

class ScheduleHeaderViewHolder(
    val context: Context,
    viewBinding: ItemScheduleHeaderBinding,
    itemView: View
) : BaseViewHolder(viewBinding, itemView) {
    fun setData() {
    }
}
