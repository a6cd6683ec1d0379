/*
 * Question and answer pair; highLight stays null unless a list is passed.
 */
package blue.chengyou.vaccinebook.bean

import java.io.Serializable

data class AskBean(
    var ask: String,
    var answer: String,
    var highLight: ArrayList<String>? = null
) : Serializable
