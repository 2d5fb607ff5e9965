/*
 * Contract for replies with a success flag; errorMessage defaults to message.
 */
package api.response

interface SuccessResponse {
    val success: Boolean
    val message: String?
    val errorMessage: String? get() = message
}
