package selection

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.geometry.Rect

/**
 * Since left > right, contains() is false for every offset. Taking min/max of edges starting from
 * this yields the first real rectangle's bounds.
 */
val inverted = Rect(
    left = Float.POSITIVE_INFINITY,
    top = Float.POSITIVE_INFINITY,
    right = Float.NEGATIVE_INFINITY,
    bottom = Float.NEGATIVE_INFINITY
)

// The offset packs x in the high 32 bits and y in the low 32 bits.
internal fun Rect.contains(offset: Long) = Float.fromBits((offset shr 32).toInt()) in left..right &&
        Float.fromBits((offset and 0xffffffffL).toInt()) in top..bottom

/**
 * Gives the window-clipped bounds, mapped back into this layout's own coordinates.
 */
fun LayoutCoordinates.boundsOf(): Rect {
    val bounds = boundsInWindow()
    return Rect(windowToLocal(bounds.topLeft), windowToLocal(bounds.bottomRight))
}
