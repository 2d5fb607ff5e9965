/*
 * Rounds a float to the nearest Int: 2.5 gives 3 and -2.5 gives -2.
 */
package util

import kotlin.math.roundToInt

object DensityUtils {

    fun roundToInt(value: Float): Int = value.roundToInt()
}
