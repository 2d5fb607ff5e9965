package location

/**
 * Geographic position of the user.
 */
data class UserLocation(
    val latitude: Double,
    val longitude: Double,
) {

    /** True for the position that stands for "no location" ([empty], [unknown]). */
    fun isEmpty(): Boolean = latitude == 0.0 && longitude == 0.0

    companion object {

        @JvmStatic
        fun empty(): UserLocation = UserLocation(0.0, 0.0)

        @JvmStatic
        fun unknown(): UserLocation = empty()
    }
}

/** True when there is no usable position: none, or the "no location" one. */
fun UserLocation?.isNullOrInvalid(): Boolean =
    this == null || isEmpty() || latitude.isNaN() || longitude.isNaN()
