/*
 * Passes the tapped result out of SearchResultAdapter so SearchActivity can open its details.
 */
package blue.chengyou.vaccinebook.ui.search.adapter

import blue.chengyou.vaccinebook.bean.VaccineInfo

interface SearchResultCallBack {

    fun onItemClick(vaccineInfo: VaccineInfo)
}
