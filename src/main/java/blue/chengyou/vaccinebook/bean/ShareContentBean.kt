/*
 * Groups a title, text, URL and optional bitmap thumbnail; unlike its neighbours, not
 * Serializable.
 */
package blue.chengyou.vaccinebook.bean

import android.graphics.Bitmap

data class ShareContentBean(
        var shareTitle: String,
        var shareContent: String,
        var shareUrl: String,
        var shareThumb: Bitmap?
)
