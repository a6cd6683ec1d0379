/*
 * Holds a reminder's day, hour and display text, defaulting to zero and empty.
 */
package blue.chengyou.vaccinebook.bean

import java.io.Serializable

data class RemindTimeBean(var remindDay: Int = 0, var remindHour: Int = 0, var remindTimeText: String = ""): Serializable
