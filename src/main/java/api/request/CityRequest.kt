/*
 * Request body with a single city id under the JSON key city_id.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class CityRequest(
    @SerializedName("city_id")
    val cityId: Int
)
