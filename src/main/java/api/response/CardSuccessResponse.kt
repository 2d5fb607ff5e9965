/*
 * Gson model of a card operation reply, with a success flag and an optional error message.
 */
package api.response

import com.google.gson.annotations.SerializedName

internal data class CardSuccessResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("error_message") val errorMessage: String?
)
