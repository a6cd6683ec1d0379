/*
 * Single hook both baby adapters call with the tapped row's BabyBean.
 */
package blue.chengyou.vaccinebook.ui.setting.callback

import blue.chengyou.vaccinebook.bean.BabyBean

interface BabyListCallBack {
    fun onBabyClick(babyBean: BabyBean)
}
