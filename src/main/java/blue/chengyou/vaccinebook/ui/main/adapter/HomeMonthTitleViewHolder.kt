/*
 * Binds a month header row in the home list. It sets the month title and a bold font, and colours
 * the two connector lines so the timeline opens at the first month and closes at the last. After
 * each layout it reports the row's measured height through the callback. The single layout
 * listener reads the fields this method updates, so it reports under the most recent bind's
 * position and callback.
 */
package blue.chengyou.vaccinebook.ui.main.adapter

import android.content.Context
import android.view.View

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.databinding.ItemHomeMonthTitleBinding
import blue.chengyou.vaccinebook.ui.main.callback.HomeVaccineCallBack
import blue.chengyou.vaccinebook.util.Constant
import blue.chengyou.vaccinebook.util.DateUtil
import blue.chengyou.vaccinebook.util.FontsUtil

class HomeMonthTitleViewHolder(val context: Context, private val viewBinding: ItemHomeMonthTitleBinding, itemView: View): BaseViewHolder(viewBinding, itemView) {
    // The position and callback of the latest bind: the holder's one layout listener reports
    // under them, so rebinding adds no listener.
    private var boundPosition = 0
    private var boundCallback: HomeVaccineCallBack? = null
    /**
     * Set once and never reset, so each holder registers exactly one listener on its view tree
     * observer for its whole lifetime.
     */
    private var layoutListenerAdded = false

    fun setData(month: Int, minMonth: Int, maxMonth: Int, position: Int, callback: HomeVaccineCallBack?) {
        viewBinding.tvMonth.text = DateUtil.getTitleByMonth(month)
        viewBinding.tvMonth.typeface = FontsUtil.getPrimaryBoldFont()

        // The branches are checked in order, so when minMonth equals maxMonth the first branch
        // wins. For example, month 0 with min 0 and max 0 gives a transparent monthLine1 and a
        // coloured monthLine2.
        when (month) {
            minMonth -> {
                viewBinding.monthLine1.setBackgroundResource(R.color.transparent)
                viewBinding.monthLine2.setBackgroundResource(R.color.primaryColor)
            }
            maxMonth -> {
                viewBinding.monthLine1.setBackgroundResource(R.color.primaryColor)
                viewBinding.monthLine2.setBackgroundResource(R.color.transparent)
            }
            else -> {
                viewBinding.monthLine1.setBackgroundResource(R.color.primaryColor)
                viewBinding.monthLine2.setBackgroundResource(R.color.primaryColor)
            }
        }

        boundPosition = position
        boundCallback = callback
        if (!layoutListenerAdded) {
            layoutListenerAdded = true
            // A global layout callback fires on layout passes of the whole view tree, not only
            // this row. The same height may therefore be reported many times, and the listener is
            // never removed.
            viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
                val height = viewBinding.root.measuredHeight
                // Each height goes out twice: once keyed by the row-type constant, and once keyed
                // by the adapter position.
                boundCallback?.onMeasureTypeHeight(height, Constant.HOME_TYPE_MONTH_TITLE)
                boundCallback?.onMeasureHeight(height, boundPosition)
            }
        }
    }
}
