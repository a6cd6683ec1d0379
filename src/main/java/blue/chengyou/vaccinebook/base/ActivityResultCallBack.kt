/*
 * Lets a screen register code to run when a result comes back.
 */
package blue.chengyou.vaccinebook.base

interface ActivityResultCallBack {
    fun onResult()
}
