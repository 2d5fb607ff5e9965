/*
 * Minimal SuccessResponse; Gson fills message from error_message, or from error when the reply
 * uses that key instead.
 */
package api.response

import com.google.gson.annotations.SerializedName

internal data class SuccessResponseImpl(
    @SerializedName("success") override val success: Boolean,
    @SerializedName("error_message", alternate = ["error"]) override val message: String?
) : SuccessResponse
