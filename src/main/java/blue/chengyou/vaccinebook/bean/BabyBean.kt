package blue.chengyou.vaccinebook.bean

import java.io.Serializable

/**
 * 宝宝信息
 */
data class BabyBean(
    var babyId: String = "",
    var sex: Int = 1,
    var birthdayYear: Int = 0,
    var birthdayMonth: Int = 0,
    var birthdayDay: Int = 0,
    var nickName: String = "",
    var localAvatar: Int = 0,
    var avatar: String? = "",
    var thumb: String? = "",
    var extra: String? = "",
    var vaccineList: ArrayList<VaccineInfo>? = null
) : Serializable
