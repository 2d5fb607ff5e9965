package api.response

import api.json.JsonName

internal data class SendSmsResponse(
        @JsonName("success") override val success: Boolean,
        @JsonName("error_message") override val message: String?,
        @JsonName("retry_after") val retryAfter: Int?,
        @JsonName("retry_seconds") val retrySeconds: Int?,
        @JsonName("error_code") val errorCode: String?
) : SuccessResponse
