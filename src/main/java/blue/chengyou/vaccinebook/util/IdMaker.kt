/*
 * Builds a baby ID: current epoch milliseconds, year with two-digit month and day, then a random
 * number below 10000.
 */
package blue.chengyou.vaccinebook.util

import java.util.Random

object IdMaker {
    fun makeBabyId(year: Int, month: Int, day: Int): String {
        // 制作宝宝ID（时间戳_出生年月日_随机数）
        val monthStr = if (month < 10) "0$month" else month.toString()
        val dayStr = if (day < 10) "0$day" else day.toString()
        val randomValue = Random().nextInt(10000)
        return "${System.currentTimeMillis()}_$year$monthStr${dayStr}_$randomValue"
    }
}
