/*
 * Shows each font pair as a row whose text takes the typeface FontsUtil.getFont returns for the
 * pair's first value, marking the default one.
 */
package blue.chengyou.vaccinebook.ui.setting.adapter

import android.content.Context
import android.view.View

import blue.chengyou.vaccinebook.base.BaseRecycleAdapter
import blue.chengyou.vaccinebook.databinding.ItemFontBinding
import blue.chengyou.vaccinebook.util.FontsUtil

import kotlin.Pair

class FontAdapter(
    context: Context,
    private val fontList: List<Pair<String, String>>
) :
    BaseRecycleAdapter<ItemFontBinding, Pair<String, String>>(context, fontList) {

    override fun bindViewHolder(v: ItemFontBinding, t: Pair<String, String>, position: Int) {
        v.tvFont.typeface = FontsUtil.getFont(t.first)
        // defaultFont is compared to the position, so it works as an index into fontList; rows
        // need rebinding when it changes.
        v.imgFontSelected.visibility = if (FontsUtil.defaultFont==position) View.VISIBLE else View.GONE
    }
}
