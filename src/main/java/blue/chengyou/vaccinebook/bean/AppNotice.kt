/*
 * Text and link target of a notice; all three fields default to empty strings.
 */
package blue.chengyou.vaccinebook.bean

data class AppNotice(
    var content: String? = "",
    var jumpUrl: String? = "",
    var jumpType: String? = ""
)
