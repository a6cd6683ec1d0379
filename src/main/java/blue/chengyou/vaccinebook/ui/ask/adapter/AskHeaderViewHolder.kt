/*
 * Holder for the single header row that AskAdapter creates for position 0. Its setData body is
 * empty, so the row shows only its inflated layout.
 */
package blue.chengyou.vaccinebook.ui.ask.adapter

import android.content.Context
import android.view.View

import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.databinding.ItemAskHeaderBinding

class AskHeaderViewHolder(
    val context: Context,
    private val viewBinding: ItemAskHeaderBinding,
    itemView: View
) : BaseViewHolder(viewBinding, itemView) {

    fun setData() {

    }

}
