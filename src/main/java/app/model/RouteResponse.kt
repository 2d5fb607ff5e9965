package app.model

/**
 * Маршрут курьера: пройденные и оставшиеся точки
 */
data class RouteResponse(
    val passedPoints: List<RouteResponsePoint>,
    val remainingPoints: List<RouteResponsePoint>,
    val currentTime: Long,
    val type: RouteType
) {

    /** Точка маршрута и время (в секундах), когда курьер был в ней */
    data class RouteResponsePoint(
        val lat: Double,
        val lon: Double,
        val time: Long?
    )

    /** Способ передвижения курьера (и точка ресторана на карте) */
    enum class RouteType {
        /**
         * CAFE marks the restaurant's point, not a way of travel, so code reading the type as
         * transport has to set it apart.
         */
        CAR,
        PEDESTRIAN,
        BICYCLE,
        CAFE
    }
}
