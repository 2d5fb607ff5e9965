/*
 * Gson request body that saves an address string for a city. The latitude and longitude may be
 * null.
 */
package api.request

import com.google.gson.annotations.SerializedName

class SaveAddressBody(
    @SerializedName("city_id")
    private val cityId: Int,
    @SerializedName("address")
    private val address: String,
    @SerializedName("latitude")
    private val lat: Double?,
    @SerializedName("longitude")
    private val lng: Double?
)
