package api.response

import C8.c_2

internal data class CardSuccessResponse(
    @c_2("success") val success: Boolean,
    @c_2("error_message") val message: String?
)
