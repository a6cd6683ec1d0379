/*
 * Serializable article data; only title lacks a default, so it must always be given.
 */
package blue.chengyou.vaccinebook.bean

import java.io.Serializable

data class ArticleBean(
    var id: Int = 0,
    var title: String,
    var content: String = "",
    var scanNum: Int = 0,
    var shareNum: Int = 0,
    var thumb: String = "",
    var url: String = ""
) : Serializable
