/*
 * Gson target for a route. It holds the points already passed, the points still ahead, the
 * server's current time and the transport.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Маршрут курьера, как его отдаёт сервер
 */
data class AddressEntity(
    @SerializedName("passed_points") val passedPoints: List<PointEntity>?,
    @SerializedName("remaining_points") val remainingPoints: List<PointEntity>?,
    @SerializedName("current_time") val currentTime: Long,
    @SerializedName("transport") val transport: String?
) {

    /**
     * One point of the route. Its time may be absent.
     */
    data class PointEntity(
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double,
        @SerializedName("time") val time: Long?
    )
}
