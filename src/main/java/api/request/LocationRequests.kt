package api.request

import com.google.gson.annotations.SerializedName

/**
 * Местоположение клиента (например, «я подъехал» при самовывозе на автомобиле)
 */
class LocationRequests private constructor(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lon")
    val longitude: Double
) {
    /**
     * The constructor is private, so instances come only from of(); the fields go out as lat and
     * lon.
     */
    object Coordinates {
        fun of(latitude: Double, longitude: Double): LocationRequests = LocationRequests(latitude, longitude)
    }
}
