package blue.chengyou.vaccinebook.bean

import java.io.Serializable

/**
 * 用来保存一个疫苗在个人接种规划中的信息
 * @property vaccinateDate 接种日期
 */
class VaccineInfo(
        var inTableId: Int = 0,
        var id: Int = 0,
        var babyId: String? = "",
        var month: Int = -1,
        var name: String = "",
        var needleCount: Int = 0,
        var totalNeedleCount: Int = 1,
        var isOwnExpense: Boolean = false,
        var addDay: Int = 0,
        var replace: String = "",
        var isReplaceVaccinated: Boolean = false,
        var replaceVaccineName: String = "",
        var vaccinateDate: String? = "",
        var isVaccinated: Boolean = false): Serializable
