package app.model

data class OsmRoute(
    val points: List<Point>,
    val distances: MutableList<Double>
) {

    data class Point(
        val lat: Double,
        val lon: Double
    ) {
        val latitude:Double
            get() = lat
        val longitude:Double
            get() = lon
    }
}
