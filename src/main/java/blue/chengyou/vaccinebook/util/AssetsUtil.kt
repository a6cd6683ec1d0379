/*
 * Reads a text file from the app's assets into one string, returning an empty string when opening
 * or reading fails.
 */
package blue.chengyou.vaccinebook.util

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
* 资源文件读取
*/
object AssetsUtil {

    /**
     * 从assets目录下读取字符串
     */
    fun getFromAssets(context: Context, fileName: String): String {
        var bufReader: BufferedReader? = null
        try {
            val inputReader = InputStreamReader(context.resources.assets.open(fileName))
            bufReader = BufferedReader(inputReader)
            var line: String?
            val result = StringBuilder()
            // readLine drops line terminators, so a file with lines "a" and "b" comes back as
            // "ab".
            while (bufReader.readLine().also { line = it } != null) {
                result.append(line)
            }
            return result.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        } finally {
            try {
                // bufReader stays null if opening failed, so the safe call skips closing; close
                // errors are only logged.
                bufReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
