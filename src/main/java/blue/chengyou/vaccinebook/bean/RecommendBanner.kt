/*
 * Holds one banner's image URL, link URL and enabled flag, with empty or false defaults.
 */
package blue.chengyou.vaccinebook.bean

import java.io.Serializable

data class RecommendBanner(
        var imgUrl: String = "",
        var linkUrl: String = "",
        var enable: Boolean = false
) : Serializable
