package blue.chengyou.vaccinebook.ui.detail.callback

import blue.chengyou.vaccinebook.bean.VaccineRankBean

/**
 * 疫苗榜单，具体疫苗点击监听
 */
interface VaccineRankCallBack {
    /**
     * Called with the tapped ranking entry.
     */
    fun onVaccineRankClick(vaccineRank: VaccineRankBean)
}
