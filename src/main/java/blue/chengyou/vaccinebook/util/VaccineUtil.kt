/*
 * Loads the vaccine catalogue from the bundled vaccineList.json asset, takes the list under its
 * "data" key, and serves lookups from it. The list is read lazily on first use; a missing key or a
 * failed parse yields an empty list.
 */
package blue.chengyou.vaccinebook.util

import android.content.Context
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.VaccineInfo

object VaccineUtil {
    private val vaccineList: MutableList<VaccineInfo> by lazy { getVaccineListFromLocal(MyApplication.INSTANCE) }

    /**
     * 从本地获取疫苗数据
     * @param context Context
     */
    private fun getVaccineListFromLocal(context: Context): MutableList<VaccineInfo> {
        val dataContent = AssetsUtil.getFromAssets(context, "vaccineList.json")
        val jsonList: MutableList<VaccineInfo>? = JsonUtil.getStringByKey(dataContent, "data")?.let {
            JsonUtil.json2List(it, VaccineInfo::class.java)
        }
        LogUtil.d("本地数据：${jsonList}")
        return jsonList ?: mutableListOf()
    }

    /**
     * 根据id获取VaccineInfo
     * @param id 疫苗id
     */
    fun getVaccine(id: Int): VaccineInfo? {
        if (CollectionUtil.isEmpty(vaccineList)) {
            return null
        }
        // This is a linear search, so if ids repeat, the first matching entry wins.
        return vaccineList.firstOrNull {
            it.id == id
        }
    }

    /**
     * 返回本地缓存的疫苗
     * @return MutableList<VaccineInfo>
     */
    fun getLocalVaccineList(): MutableList<VaccineInfo> {
        if (CollectionUtil.isEmpty(vaccineList)) {
            // An empty cache triggers a fresh read whose result is returned but not stored,
            // because vaccineList is a lazy val. A non-empty cache is returned as the shared
            // mutable list itself.
            return getVaccineListFromLocal(MyApplication.INSTANCE)
        }
        return vaccineList
    }
}
