package api.response

import C8.c_2

internal data class CancelOrderResponse(
    @c_2("status") val status: String,
    @c_2("error") val error: String?,
    @c_2("confirm_message") val confirmMessage: String?
)
