/*
 * Immutable value pairing a subcity title with lat and lng numbers.
 */
package app.city

data class SubcityDbModel(
    val title: String,
    val lat: Double,
    val lng: Double
)
