/*
 * Gson request body for looking up an address by latitude and longitude. It also takes an optional
 * city id and estimate_price flag.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class GetAddressBody(
    @SerializedName("latitude")
    private val latitude: Double,
    @SerializedName("longitude")
    private val longitude: Double,
    @SerializedName("city_id")
    private val cityId: Int?,
    @SerializedName("estimate_price")
    private val estimatePrice: Boolean?
)
