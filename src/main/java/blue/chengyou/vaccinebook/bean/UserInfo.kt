/*
 * Holds a user's profile plus separate id and name fields per platform, all nullable and null by
 * default.
 */
package blue.chengyou.vaccinebook.bean

import java.io.Serializable

/**
 * Any field may be left null, so readers must check each one; registerTime is free text, with no
 * date format enforced.
 */
data class UserInfo(
        var uid: String? = null,
        var avatar: String? = null,
        var nickName: String? = null,
        var phone: String? = null,
        var remark: String? = null,
        var qqId: String? = null,
        var sinaId: String? = null,
        var wechatId: String? = null,
        var qqName: String? = null,
        var sinaName: String? = null,
        var wechatName: String? = null,
        var registerTime: String? = null) : Serializable
