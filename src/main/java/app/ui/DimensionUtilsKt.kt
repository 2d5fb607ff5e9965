/*
 * Converts a pixel count to dp with the system display density, truncating; 300 at density 2.0
 * gives 150.
 */
package app.ui

import android.content.res.Resources

fun Int.toDp(): Int {
    val metrics = Resources.getSystem().displayMetrics
    return (this / metrics.density).toInt()
}
fun Int.pixelsToDp(): Int = toDp()
