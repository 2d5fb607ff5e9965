package location

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Geographic position of the user.
 */
data class UserLocation(
    val latitude: Double,
    val longitude: Double,
) : java.io.Serializable {

    /** True for the position that stands for "no location" ([empty], [unknown]). */
    fun isEmpty(): Boolean = latitude == 0.0 && longitude == 0.0

    val lat: Double
        get() = latitude

    val lng: Double
        get() = longitude

    companion object {

        @JvmStatic
        fun empty(): UserLocation = UserLocation(0.0, 0.0)

        /**
         * This is the same point as empty(), so callers cannot tell the two apart.
         */
        @JvmStatic
        fun unknown(): UserLocation = empty()
    }
}

/** True when there is no usable position: none, or the "no location" one. */
@OptIn(ExperimentalContracts::class)
fun UserLocation?.isNullOrInvalid(): Boolean {
    // After a false result, callers may use the receiver as non-null.
    contract { returns(false) implies (this@isNullOrInvalid != null) }
    // 0,0 counts as no location, so a real position at exactly that point is rejected.
    return this == null || isEmpty() || latitude.isNaN() || longitude.isNaN()
}
