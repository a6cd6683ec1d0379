/*
 * Loads the question-and-answer list for AskFragment, trying the CDN source first. If the network
 * gives nothing usable, it falls back to the bundled askAnswer.json asset. The work runs on
 * Dispatchers.IO inside viewModelScope, so postValue is used to deliver the list to observers from
 * a background thread. If both sources fail, the posted list is empty, which the fragment shows as
 * an error.
 */
package blue.chengyou.vaccinebook.ui.ask

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.bean.AskBean
import blue.chengyou.vaccinebook.util.AssetsUtil
import blue.chengyou.vaccinebook.util.CollectionUtil
import blue.chengyou.vaccinebook.util.JsonUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AskViewModel : BaseViewModel() {

    val askLiveData = MutableLiveData<ArrayList<AskBean>>()

    fun getAskList(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val dataList = arrayListOf<AskBean>()

            // 从网络获取数据
            try {
                val response = cdnHttpUtil.getAskAnswerList()
                // The inner catch covers reading the response and the outer one covers the request
                // itself. Either way the error is only printed and dataList stays empty, which
                // triggers the local fallback below.
                try {
                    // Data is taken only when the response reports success and carries a non-empty
                    // list, so a successful but empty response also falls back to the asset.
                    if (response.success && CollectionUtil.isNotEmpty(response.data)) {
                        dataList.addAll(response.data!!)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // 从本地获取数据
            if (CollectionUtil.isEmpty(dataList)) {
                val localDataList = getAskListFromLocal(context)
                dataList.addAll(localDataList)
            }

            askLiveData.postValue(dataList)
        }
    }

    /**
     * 从 asset 文件中获取 问答信息
     */
    fun getAskListFromLocal(context: Context): ArrayList<AskBean> {
        val fileContent = AssetsUtil.getFromAssets(context, "askAnswer.json")
        val data = JsonUtil.getStringByKey(fileContent, "data")
        // When the data key yields null, or the parsed result is not an ArrayList, an empty list
        // is returned instead of null, so callers can addAll without a check.
        return if (data == null) arrayListOf() else ((JsonUtil.json2List(
            data,
            AskBean::class.java
        ) as? ArrayList<AskBean>) ?: arrayListOf<AskBean>())
    }

}
