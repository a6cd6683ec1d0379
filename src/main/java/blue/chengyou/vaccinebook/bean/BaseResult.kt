/*
 * Wraps a result with success flag, status code, optional message and nullable data.
 */
package blue.chengyou.vaccinebook.bean

data class BaseResult<T>(
    var success: Boolean = false,
    var statusCode: Int = 0,
    var message: String?,
    var data: T?
)
