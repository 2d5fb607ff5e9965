/*
 * Route points and a separate list of distances, held immutably.
 */
package app.model

data class OsmRoute(
    val points: List<Point2>,
    val distances: List<Double>
) {

    data class Point2(
        val lat: Double,
        val lon: Double
    ) {
        /**
         * Aliases that read lat and lon under longer names.
         */
        val latitude:Double
            get() = lat
        val longitude:Double
            get() = lon
    }
}
