package api.response

import api.json.JsonName

internal data class SuccessResponseImpl(
    @JsonName("success") override val success: Boolean,
    @JsonName("error_message", alternate = ["error"]) override val message: String?
) : SuccessResponse
