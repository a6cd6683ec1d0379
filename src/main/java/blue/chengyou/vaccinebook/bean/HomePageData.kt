/*
 * Pairs an Int type tag with data of any type; Serializable.
 */
package blue.chengyou.vaccinebook.bean

import java.io.Serializable

data class HomePageData(
    var type: Int,
    var data: Any
) : Serializable
