package location

import android.location.Location

/**
 * Distances between geographic points.
 */
object GeoDistance {

    /** Distance in meters between the current point and the target one. */
    @JvmStatic
    fun distanceMeters(currentLat: Double, currentLng: Double, targetLat: Double, targetLng: Double): Int {
        val results = FloatArray(1)
        // distanceBetween writes the distance into the first slot of results.
        Location.distanceBetween(currentLat, currentLng, targetLat, targetLng, results)
        // The float meters are truncated, so 12.9 m gives 12.
        return results[0].toInt()
    }
}
