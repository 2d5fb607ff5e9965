/*
 * Maps a route entity with passed and remaining points into a RouteResponse. It converts each
 * point and resolves the transport string to a RouteType.
 */
package app.di.providers

import app.dto.AddressEntity as RouteEntity
import app.dto.AddressEntity.PointEntity as RouteStepEntity
import app.model.RouteResponse
import app.model.RouteResponse.RouteResponsePoint
import app.model.RouteResponse.RouteType

class TransportMapper() {

    fun mapRoute(entity: RouteEntity): RouteResponse = RouteResponse(
        passedPoints = entity.passedPoints.mapSteps(),
        remainingPoints = entity.remainingPoints.mapSteps(),
        currentTime = entity.currentTime,
        type = entity.transport.mapTransport()
    )

    fun RouteStepEntity.mapStep(): RouteResponsePoint = RouteResponsePoint(
        lat = lat,
        lon = lon,
        time = time
    )

    /**
     * A null list gives an empty mutable list; points keep their order.
     */
    fun List<RouteStepEntity>?.mapSteps(): List<RouteResponsePoint> =
        mutableListOf<RouteResponsePoint>().also { list ->
            this?.forEach {
                list += it.mapStep()
            }
        }

    /**
     * Matching is exact: null, unknown or differently cased values such as "Bicycle" become CAR.
     */
    fun String?.mapTransport(): RouteType = when (this) {
        "pedestrian" -> RouteType.PEDESTRIAN
        "bicycle" -> RouteType.BICYCLE
        else -> RouteType.CAR
    }

}
