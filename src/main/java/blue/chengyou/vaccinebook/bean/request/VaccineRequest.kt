/*
 * Vaccine id with its vaccination date string and done flag.
 */
package blue.chengyou.vaccinebook.bean.request

data class VaccineRequest(var id: Int, var vaccinateDate: String, var isVaccinated: Boolean)
