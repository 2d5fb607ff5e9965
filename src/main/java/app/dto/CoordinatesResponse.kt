package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Компенсация пользователю (например, за опоздание доставки)
 */
data class CoordinatesResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("amount") val amount: Float,
    @SerializedName("code") val code: String?
)
