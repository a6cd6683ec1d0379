/*
 * Groups VaccineInfo entries under one month number; Serializable.
 */
package blue.chengyou.vaccinebook.bean

import java.io.Serializable

data class MonthVaccineInfo(
    var month: Int,
    var vaccines: List<VaccineInfo>
) : Serializable
