/*
 * Binds the vaccine-plan card in the home list. With no plan, or an empty vaccine list, the row
 * collapses to zero height. Otherwise it fills a container with one inflated card per planned
 * vaccine. It then switches the header texts between a scheduled-date view and a not-yet-set view.
 * The first vaccine in the list supplies both the date shown and the item passed back by the
 * set-plan button. Height reporting uses the same once-per-holder layout listener as the other
 * home holders.
 */
package blue.chengyou.vaccinebook.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.VaccinePlan
import blue.chengyou.vaccinebook.databinding.ItemHomeVaccinePlanBinding
import blue.chengyou.vaccinebook.databinding.ItemVaccinePlanRecommendBinding
import blue.chengyou.vaccinebook.ui.main.callback.HomeVaccineCallBack
import blue.chengyou.vaccinebook.util.CollectionUtil
import blue.chengyou.vaccinebook.util.Constant
import blue.chengyou.vaccinebook.util.DateUtil
import blue.chengyou.vaccinebook.util.DensityUtil
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.StringUtil

class HomeVaccinePlanViewHolder(val context: Context, private val viewBinding: ItemHomeVaccinePlanBinding, itemView: View): BaseViewHolder(viewBinding, itemView) {
    // The position and callback of the latest bind: the holder's one layout listener reports
    // under them, so rebinding adds no listener.
    private var boundPosition = 0
    private var boundCallback: HomeVaccineCallBack? = null
    private var layoutListenerAdded = false

    fun setData(vaccinePlan: VaccinePlan?, position: Int, callback: HomeVaccineCallBack?) {
        boundPosition = position
        boundCallback = callback
        // The listener is registered before the null and empty check, so a collapsed row also gets
        // one and reports its height, which will be 0.
        if (!layoutListenerAdded) {
            layoutListenerAdded = true
            viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
                val height = viewBinding.root.measuredHeight
                boundCallback?.onMeasureTypeHeight(height, Constant.HOME_TYPE_VACCINE_PLAN)
                boundCallback?.onMeasureHeight(height, boundPosition)
            }
        }

        if (vaccinePlan == null || CollectionUtil.isEmpty(vaccinePlan.planVaccineList)) {
            // Only the height is zeroed, so the row stays in the list. A later bind with data
            // restores WRAP_CONTENT below, which recycled holders need.
            viewBinding.root.layoutParams.height = 0
            return
        }

        viewBinding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        viewBinding.tvVaccinePlanTitle.typeface = FontsUtil.getPrimaryBoldFont()
        viewBinding.tvVaccineText.typeface = FontsUtil.getPrimaryBoldFont()
        // Cards from the previous bind are cleared first; otherwise a reused holder would keep
        // adding more.
        viewBinding.llVaccineContainer.removeAllViews()

        // One vaccine takes the screen width minus 64dp; two or more each take half of the screen
        // width minus 72dp. For example, on a 1080px screen, and if dp2px scales by 3, one card is
        // 1080-192=888px, and each of several is (1080-216)/2=432px.
        val itemWidth = if (vaccinePlan.planVaccineList.size == 1) {
            DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 64f)
        } else {
            (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 72f)) / 2
        }

        for (vaccineInfo in vaccinePlan.planVaccineList) {
            val recommendBinding = ItemVaccinePlanRecommendBinding.inflate(LayoutInflater.from(context))
            recommendBinding.rlVaccinePlanRecommend.layoutParams.width = itemWidth
            recommendBinding.tvVaccineName.text = vaccineInfo.name
            recommendBinding.tvOwnExpenseTag.text = if (vaccineInfo.isOwnExpense) "自费" else "免费"
            recommendBinding.tvOwnExpenseTag.setBackgroundResource(
                if (vaccineInfo.isOwnExpense) R.drawable.vaccine_tag_bg2 else R.drawable.vaccine_tag_bg)
            recommendBinding.rlVaccinePlanRecommend.setOnClickListener { callback?.onVaccineNameClick(vaccineInfo, 1) }
            viewBinding.llVaccineContainer.addView(recommendBinding.root)
        }

        // The lambda captures this bind's vaccinePlan. Index 0 exists because empty lists returned
        // earlier.
        viewBinding.tvGotoSetPlan.setOnClickListener { callback?.onGoToSetPlanClick(vaccinePlan.isSetPlan, vaccinePlan.planVaccineList[0]) }

        // The date view needs both isSetPlan and a non-empty vaccinateDate on the first vaccine. A
        // plan marked as set but with no date falls through to the not-set texts.
        if (vaccinePlan.isSetPlan && StringUtil.isNotEmpty(vaccinePlan.planVaccineList[0].vaccinateDate)) {
            viewBinding.tvVaccinePlanTitle.text = DateUtil.convertYMDToCNString(vaccinePlan.planVaccineList[0].vaccinateDate) + " " + DateUtil.getYMDWeek(vaccinePlan.planVaccineList[0].vaccinateDate)
            viewBinding.tvVaccinePlanDesc.text = "有下一针疫苗接种计划"
            viewBinding.tvVaccineText.text = "计划接种以下疫苗："
            viewBinding.tvGotoSetPlan.text = "去查看"
        } else {
            viewBinding.tvVaccinePlanTitle.text = "接种计划提醒"
            viewBinding.tvVaccinePlanDesc.text = "下一针接种时间还未设置"
            viewBinding.tvVaccineText.text = "预计可以接种以下疫苗："
            viewBinding.tvGotoSetPlan.text = "去设置"
        }
    }
}
