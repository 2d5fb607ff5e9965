package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Район (подгород) города с его координатами
 */
data class AddressSource(
    @SerializedName("name") val title: String,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double
) {
    /**
     * Same value as title, which holds the JSON "name" field.
     */
    val name: String
        get() = title
}
