/*
 * Named location given by latitude and longitude as doubles.
 */
package app.model

data class Subcity(val name: String, val lat: Double, val lng: Double)
