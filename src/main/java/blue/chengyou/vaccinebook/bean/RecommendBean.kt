/*
 * Pairs an integer type tag with a nullable payload of any type.
 */
package blue.chengyou.vaccinebook.bean

data class RecommendBean(var type: Int, var data: Any?)
