package api.response

interface SuccessResponse {
    val success: Boolean
    val message: String?
}
