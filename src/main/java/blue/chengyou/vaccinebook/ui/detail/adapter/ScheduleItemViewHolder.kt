/*
 * Binds one month group. It sets the month title through DateUtil and styles the row as a middle
 * or last row. It then rebuilds one child view per vaccine inside llScheduleList. Tapping a
 * vaccine name passes that VaccineInfo to the optional callback.
 */
package blue.chengyou.vaccinebook.ui.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.databinding.ItemMonthScheduleBinding
import blue.chengyou.vaccinebook.databinding.ItemScheduleContentBinding
import blue.chengyou.vaccinebook.ui.detail.callback.VaccineCallBack
import blue.chengyou.vaccinebook.util.DateUtil

class ScheduleItemViewHolder(
    val context: Context,
    private val viewBinding: ItemScheduleContentBinding,
    itemView: View,
    private val vaccineCallBack: VaccineCallBack?
) : BaseViewHolder(viewBinding, itemView) {
    fun setData(data: Pair<Int, List<VaccineInfo>>, hideDivider: Boolean) {
        viewBinding.tvScheduleMonth.text = DateUtil.getTitleByMonth(data.first)
        // hideDivider is true only for the last month row, which also gets the rounded bottom
        // background and the bottom margin.
        viewBinding.dividerScheduleContent.visibility = if (hideDivider) View.GONE else View.VISIBLE

        // 添加底圆角
        if (hideDivider) {
            viewBinding.vaccineScheduleItemView.setBackgroundResource(R.drawable.vaccine_schedule_bottom_bg)
            viewBinding.bottomMargin.visibility = View.VISIBLE
        } else {
            viewBinding.vaccineScheduleItemView.setBackgroundResource(R.color.white)
            viewBinding.bottomMargin.visibility = View.GONE
        }

        // Holders are reused, so old children must be cleared here or rows from earlier binds
        // would pile up.
        viewBinding.llScheduleList.removeAllViews()

        for (index in data.second.indices) {
            val monthScheduleBinding = ItemMonthScheduleBinding.inflate(LayoutInflater.from(context))
            monthScheduleBinding.apply {
                tvScheduleVaccine.text = data.second[index].name
                // A dose count of zero or below shows as the first dose, e.g. 0 gives "第1剂" and 3
                // gives "第3剂".
                tvScheduleNeedle.text = "第${if (data.second[index].needleCount > 0) data.second[index].needleCount else 1}剂"
                // Only the last vaccine in the month hides its divider.
                scheduleMonthDivider.visibility = if (index == data.second.size - 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            // The lambda captures this data and index, so each name reports its own vaccine.
            monthScheduleBinding.tvScheduleVaccine.setOnClickListener {
                this.vaccineCallBack?.onVaccineClick(data.second[index])
            }
            viewBinding.llScheduleList.addView(monthScheduleBinding.root)
        }
    }
}
