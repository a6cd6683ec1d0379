/*
 * Holds an upload's key, file name and URL as read-only values defaulting to empty.
 */
package blue.chengyou.vaccinebook.bean

data class UploadFileResult(
        val key: String = "",
        val fileName: String = "",
        val url: String = ""
)
