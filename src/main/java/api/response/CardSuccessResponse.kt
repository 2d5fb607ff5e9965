package api.response

import com.google.gson.annotations.SerializedName

internal data class CardSuccessResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("error_message") val message: String?
)
