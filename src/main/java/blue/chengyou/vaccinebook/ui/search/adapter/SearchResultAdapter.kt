/*
 * Binds each search result into a row and colors the search word inside the name with the primary
 * color. Taps on the name are forwarded to the callback. The list and the highlight word are fixed
 * at construction, so each new query needs a new adapter.
 */
package blue.chengyou.vaccinebook.ui.search.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseRecycleAdapter
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.databinding.ItemSearchResultBinding

class SearchResultAdapter(
    mContext: Context,
    dataList: MutableList<VaccineInfo>,
    private val highLightWord: String?,
    private val callback: SearchResultCallBack?
) : BaseRecycleAdapter<ItemSearchResultBinding, VaccineInfo>(mContext, dataList) {
    override fun bindViewHolder(v: ItemSearchResultBinding, t: VaccineInfo, position: Int) {
        val ss = SpannableStringBuilder(t.name)
        if (highLightWord != null) {
            // indexOf finds only the first occurrence. For the name "ABCAB" and the word "AB",
            // only indices 0 to 2 are colored.
            val startIndex = t.name.indexOf(highLightWord)
            val endIndex = startIndex + highLightWord.length
            ss.setSpan(
                ForegroundColorSpan(mContext.getColor(R.color.primaryColor)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        v.tvSearchResultName.text=ss
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        v.tvSearchResultName.setOnClickListener {
            callback?.onItemClick(t)
        }
    }
}
