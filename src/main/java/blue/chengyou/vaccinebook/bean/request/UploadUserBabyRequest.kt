/*
 * Body for uploadUserBaby: a user id with its whole baby list.
 */
package blue.chengyou.vaccinebook.bean.request

data class UploadUserBabyRequest(var uid: String, var babyList: List<BabyRequest>)
