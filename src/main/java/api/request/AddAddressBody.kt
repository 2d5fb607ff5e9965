/*
 * Gson request body that sends a city id and an address string.
 */
package api.request

import com.google.gson.annotations.SerializedName

class AddAddressBody(
    @SerializedName("city_id")
    private val cityId: Int,
    @SerializedName("address")
    private val address: String
)
