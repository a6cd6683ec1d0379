/*
 * Body for updateBabyVaccine: a user id plus one baby's vaccine record.
 */
package blue.chengyou.vaccinebook.bean.request

data class UpdateBabyVaccineRequest(var uid: String, var babyVaccine: BabyVaccineRequest)
