/*
 * Loads the vaccine ranking list from the CDN endpoint on the IO dispatcher and, when that gives
 * no entries, falls back to the bundled vaccineRankList.json asset. Exactly one list is posted to
 * vaccineRankLiveData per call, and it may be empty if both sources give nothing.
 */
package blue.chengyou.vaccinebook.ui.detail.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.bean.VaccineRankBean
import blue.chengyou.vaccinebook.util.AssetsUtil
import blue.chengyou.vaccinebook.util.CollectionUtil
import blue.chengyou.vaccinebook.util.JsonUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 疫苗榜单ViewModel
 */
class VaccineRankViewModel : BaseViewModel() {

    /**
     * 疫苗榜单LiveData
     */
    val vaccineRankLiveData = MutableLiveData<ArrayList<VaccineRankBean>>()

    /**
     * 请求CDN疫苗榜单列表
     */
    fun getVaccineRankList(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val vaccineRankList: ArrayList<VaccineRankBean> = ArrayList()
            // Any throwable from the request is only printed, so a failed request still reaches
            // the local fallback below.
            try {
                val listResult = cdnHttpUtil.getVaccineRankList()
                // Data is taken only when the result reports success and holds at least one entry.
                if (listResult.success) {
                    if (CollectionUtil.isNotEmpty(listResult.data)) {
                        vaccineRankList.addAll(listResult.data!!)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (CollectionUtil.isEmpty(vaccineRankList)) {
                // 接口失败或者没收到榜单数据，则从本地读取
                val localRankList = getVaccineRankListFromLocal(context)
                vaccineRankList.addAll(localRankList)
            }
            // postValue is used because this coroutine runs on the IO dispatcher, not the main
            // thread.
            vaccineRankLiveData.postValue(vaccineRankList)
        }
    }

    /**
     * 从asset读取疫苗榜单列表
     */
    private fun getVaccineRankListFromLocal(context: Context): ArrayList<VaccineRankBean> {
        // Reads the asset text, then the string under its "data" key, then parses that into beans;
        // a missing key, or a parsed list that is not an ArrayList, yields an empty list.
        val fromAssets = AssetsUtil.getFromAssets(context, "vaccineRankList.json")
        val jsonString = JsonUtil.getStringByKey(fromAssets, "data")
        val vaccineRankList =
            jsonString?.let { JsonUtil.json2List(it, VaccineRankBean::class.java) }
        return (vaccineRankList as? ArrayList<VaccineRankBean>) ?: ArrayList()
    }

}
