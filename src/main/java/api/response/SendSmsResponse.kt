/*
 * SMS sending reply implementing SuccessResponse; retry_after and retry_seconds are separate
 * nullable Int keys, and error_code is a nullable string beside error_message.
 */
package api.response

import com.google.gson.annotations.SerializedName

internal data class SendSmsResponse(
        @SerializedName("success") override val success: Boolean,
        @SerializedName("error_message") override val message: String?,
        @SerializedName("retry_after") val retryAfter: Int?,
        @SerializedName("retry_seconds") val retrySeconds: Int?,
        @SerializedName("error_code") val errorCode: String?
) : SuccessResponse
