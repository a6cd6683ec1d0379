/*
 * Defines the events a home vaccine list reports to its host: vaccine taps pass the VaccineInfo
 * and its position, header and notice taps pass nothing, and two measure calls report heights.
 */
package blue.chengyou.vaccinebook.ui.main.callback

import blue.chengyou.vaccinebook.bean.VaccineInfo

interface HomeVaccineCallBack {
    fun onVaccineTimeClick(vaccineInfo: VaccineInfo, position: Int)
    fun onVaccineStatusClick(vaccineInfo: VaccineInfo, position: Int)
    fun onVaccineNameClick(vaccineInfo: VaccineInfo, position: Int)
    fun onAvatarClick()
    fun onHeaderBackgroundClick()
    fun onBabyInfoClick()
    fun onGoToSetPlanClick(isSetPlan: Boolean,vaccineInfo: VaccineInfo)
    fun onNoticeClick()
    fun onMeasureTypeHeight(height: Int, itemType: Int)
    fun onMeasureHeight(height: Int, position: Int)

    fun onExchangeClick()

    fun onNoticeClose()
}
