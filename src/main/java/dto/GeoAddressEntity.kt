/*
 * Address record exchanged as JSON. It combines address parts, coordinates, a PriceTime value, a
 * success flag and an error message. Every field is nullable, so any subset of keys may be
 * present.
 */
package dto

import app.dto.PriceTime
import com.google.gson.annotations.SerializedName

data class GeoAddressEntity(
        @SerializedName("id") val id: Int?,
        @SerializedName("city_id") val cityId: Int?,
        @SerializedName("city") val city: String?,
        @SerializedName("street") val street: String?,
        @SerializedName("house") val house: String?,
        @SerializedName("entrance") val entrance: String?,
        @SerializedName("floor") val floor: String?,
        @SerializedName("flat") val flat: String?,
        @SerializedName("domofon") val intercom: String?,
        @SerializedName("comment") val comment: String?,
        @SerializedName("lat") val lat: Double?,
        @SerializedName("lon") val lng: Double?,
        @SerializedName("price") val priceTime: PriceTime?,
        @SerializedName("success") val success: Boolean?,
        @SerializedName("error_message") val error: String?
) {
    /**
     * Repeats the flat, entrance, floor, domofon and comment keys of the outer class. Its fields
     * are private with no accessors.
     */
    class AddressDetails(
            @SerializedName("flat") private val flat: String?,
            @SerializedName("entrance") private val entrance: String?,
            @SerializedName("floor") private val floor: String?,
            @SerializedName("domofon") private val intercom: String?,
            @SerializedName("comment") private val comment: String?
    )
}
