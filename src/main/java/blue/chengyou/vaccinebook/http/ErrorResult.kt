/*
 * Holds a nullable status code and a nullable error message together.
 */
package blue.chengyou.vaccinebook.http

class ErrorResult(var code: Int?, var errorMessage: String?)
