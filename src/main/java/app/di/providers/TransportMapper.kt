package app.di.providers

import app.dto.RouteEntity
import app.dto.RouteStepEntity
import app.model.RouteResponse
import app.model.RouteResponsePoint
import app.model.RouteType

class TransportMapper() {

    fun mapRoute(entity: RouteEntity): RouteResponse = RouteResponse(
        id = entity.id,
        departureSteps = entity.departureSteps.mapSteps(),
        arrivalSteps = entity.arrivalSteps.mapSteps(),
        distanceFromDepartment = entity.distance,
        routeType = entity.transport.mapTransport()
    )

    fun RouteStepEntity.mapStep(): RouteResponsePoint = RouteResponsePoint(
        icon = icon,
        text = text,
        time = time,
        distance = distance,
        isPublicTransport = isTransfer ?: false
    )

    fun List<RouteStepEntity>?.mapSteps(): List<RouteResponsePoint> =
        mutableListOf<RouteResponsePoint>().also { list ->
            this?.forEach {
                list += it.mapStep()
            }
        }

    fun String?.mapTransport(): RouteType = when (this) {
        "pedestrian" -> RouteType.PEDESTRIAN
        "bicycle" -> RouteType.BICYCLE
        else -> RouteType.CAR
    }

}
