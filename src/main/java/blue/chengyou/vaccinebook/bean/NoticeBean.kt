/*
 * A notice with an Int type, content text and an optional jumpUrl that defaults to null.
 */
package blue.chengyou.vaccinebook.bean

import java.io.Serializable

data class NoticeBean(
    var noticeType: Int,
    var content: String,
    var jumpUrl: String? = null
) : Serializable
