package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Город, в котором доставка ожидается в будущем
 */
data class ExpectedCityEntity(
    @SerializedName("label") val label: String
)
