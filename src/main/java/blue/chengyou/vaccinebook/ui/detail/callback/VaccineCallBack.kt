/*
 * Receives the VaccineInfo of a tapped vaccine item from its caller.
 */
package blue.chengyou.vaccinebook.ui.detail.callback

import blue.chengyou.vaccinebook.bean.VaccineInfo

/**
 * 疫苗点击监听
 */
interface VaccineCallBack {
    fun onVaccineClick(vaccineInfo: VaccineInfo)
}
