/*
 * Binds one vaccine row in the home timeline. It shows the name, the dose number, the fee tag, a
 * recorded or projected date, a done or pending icon, and a marker when the row falls in the
 * current month. Four click areas forward the vaccine and its adapter position to the callback.
 * The row's measured height is reported through the same single layout listener used by the
 * month-title and plan holders. Each property the method touches is set in both branches, so a
 * recycled holder never shows the state of an earlier row.
 */
package blue.chengyou.vaccinebook.ui.main.adapter

import android.content.Context
import android.view.View

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.databinding.ItemVaccineInfoBinding
import blue.chengyou.vaccinebook.ui.main.callback.HomeVaccineCallBack
import blue.chengyou.vaccinebook.util.Constant
import blue.chengyou.vaccinebook.util.DateUtil
import blue.chengyou.vaccinebook.util.DensityUtil
import blue.chengyou.vaccinebook.util.StringUtil

class HomeVaccineViewHolder(val context: Context, private val viewBinding: ItemVaccineInfoBinding, itemView: View) : BaseViewHolder(viewBinding, itemView) {
    // The position and callback of the latest bind: the holder's one layout listener reports
    // under them, so rebinding adds no listener.
    private var boundPosition = 0
    private var boundCallback: HomeVaccineCallBack? = null
    private var layoutListenerAdded = false

    fun setData(vaccineInfo: VaccineInfo, position: Int, maxMonth: Int, currentMonth: Int, callback: HomeVaccineCallBack?) {
        viewBinding.tvVaccineName.text = vaccineInfo.name
        // Rows in the last month hide the connector line and gain 16dp of bottom padding to close
        // the timeline. Other rows reset the padding to 0, because holders are reused.
        if (vaccineInfo.month == maxMonth) {
            viewBinding.vaccineLine.setBackgroundResource(R.color.transparent)
            viewBinding.root.setPadding(0, 0, 0, DensityUtil.dp2px(context, 16f))
        } else {
            viewBinding.vaccineLine.setBackgroundResource(R.color.primaryColor)
            viewBinding.root.setPadding(0, 0, 0, 0)
        }

        // The dose label text is filled in even when hidden; a count of 0 or less hides the label.
        viewBinding.tvNeedleCount.visibility = if (vaccineInfo.needleCount > 0) View.VISIBLE else View.GONE
        viewBinding.tvNeedleCount.text = "（第${vaccineInfo.needleCount}针）"
        viewBinding.tvOwnExpenseTag.text = if (vaccineInfo.isOwnExpense) "自费" else "免费"
        viewBinding.tvOwnExpenseTag.setBackgroundResource(if (vaccineInfo.isOwnExpense) R.drawable.vaccine_tag_bg2 else R.drawable.vaccine_tag_bg)

        // With no recorded date, a projected date is built from month and addDay and shown in
        // gray. With a recorded date, the converted date is shown in the secondary text colour.
        if (StringUtil.isEmpty(vaccineInfo.vaccinateDate)) {
            val futureDate = DateUtil.getFutureDateString(vaccineInfo.month, vaccineInfo.addDay)
            viewBinding.tvVaccineTime.text = "预计${futureDate}接种"
            viewBinding.tvVaccineTime.setTextColor(context.getColor(R.color.gray_text))
        } else {
            viewBinding.tvVaccineTime.text = DateUtil.convertYMDToCNString(vaccineInfo.vaccinateDate) + "接种"
            viewBinding.tvVaccineTime.setTextColor(context.getColor(R.color.secondTextColor))
        }

        // The checked icon appears both when the vaccine was given and when a replacement was
        // given. Only the replacement case fills in the replacement name; the other cases clear it
        // so a reused row keeps no stale name.
        if (vaccineInfo.isVaccinated) {
            viewBinding.imgVaccinatedStatus.setImageResource(R.mipmap.icon_selected)
            viewBinding.tvReplaceName.text = ""
        } else {
            if (vaccineInfo.isReplaceVaccinated) {
                viewBinding.imgVaccinatedStatus.setImageResource(R.mipmap.icon_selected)
                viewBinding.tvReplaceName.text = vaccineInfo.replaceVaccineName + "替代"
            } else {
                viewBinding.imgVaccinatedStatus.setImageResource(R.mipmap.icon_un_selected)
                viewBinding.tvReplaceName.text = ""
            }
        }

        // The marker shows only when the vaccine's month equals currentMonth exactly.
        viewBinding.selectView.visibility = if (vaccineInfo.month == currentMonth) View.VISIBLE else View.GONE

        // The listeners are replaced on every bind and capture this bind's vaccineInfo and
        // position. The name area and the card content both lead to onVaccineNameClick.
        viewBinding.llVaccineName.setOnClickListener {
            callback?.onVaccineNameClick(vaccineInfo, position)
        }

        viewBinding.llVaccineTime.setOnClickListener {
            callback?.onVaccineTimeClick(vaccineInfo, position)
        }

        viewBinding.llVaccineStatus.setOnClickListener {
            callback?.onVaccineStatusClick(vaccineInfo, position)
        }

        viewBinding.llVaccineCardContent.setOnClickListener {
            callback?.onVaccineNameClick(vaccineInfo, position)
        }


        // The listener reads these fields at layout time, not at bind time, so it reports under
        // the latest position.
        boundPosition = position
        boundCallback = callback
        if (!layoutListenerAdded) {
            layoutListenerAdded = true
            viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
                val height = viewBinding.root.measuredHeight
                boundCallback?.onMeasureTypeHeight(height, Constant.HOME_TYPE_VACCINE)
                boundCallback?.onMeasureHeight(height, boundPosition)
            }
        }

    }

}
