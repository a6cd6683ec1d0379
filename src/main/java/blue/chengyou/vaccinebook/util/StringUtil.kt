package blue.chengyou.vaccinebook.util

import android.text.TextUtils

object StringUtil {

    /**
     * 判断字符串是否为空
     * @param str 字符串
     * @return 若为空返回true，否则返回false
     */
    fun isEmpty(str: String?): Boolean {
        return TextUtils.isEmpty(str)
    }

    /**
     * 判断字符串是否不为空
     * @param str 字符串
     * @return 若不为空返回true，否则返回false
     */
    fun isNotEmpty(str: String?): Boolean {
        return !isEmpty(str)
    }

    /**
     * 判断两个字符串是否相等
     * @param str1 字符串1
     * @param str2 字符串2
     * @return 相等返回true，否则返回false
     */
    fun stringEquals(str1: String?, str2: String?): Boolean {
        // Null and empty count as equal, so (null, "") is true. Otherwise only a non-empty str1
        // equal to str2 matches.
        return if (isEmpty(str1) && isEmpty(str2)) true else if (isNotEmpty(str1)) str1 == str2 else false
    }
}
