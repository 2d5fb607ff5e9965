package ui.scrollbar

import androidx.compose.ui.util.packFloats

/** A range of floats (start, end) packed into one Long. */
@JvmInline
value class FloatRange(val packed: Long)

/**
 * packFloats stores start in the high 32 bits of the Long and end in the low 32 bits.
 */
fun FloatRange(start: Float, end: Float): FloatRange = FloatRange(packFloats(start, end))

/** Size and moved position of a scrollbar thumb, each a fraction of the track, packed into one Long. */
@JvmInline
value class ThumbPercents(val packed: Long) {
    companion object {
        /** No thumb is shown. */
        val Hidden = ThumbPercents(0f, 0f)
    }
}
