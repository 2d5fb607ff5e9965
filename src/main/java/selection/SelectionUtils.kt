package selection

import D0.v_2
import D0.w_2
import m0.g_2
import m0.h_2

val inverted = g_2(
    left = Float.POSITIVE_INFINITY,
    top = Float.POSITIVE_INFINITY,
    right = Float.NEGATIVE_INFINITY,
    bottom = Float.NEGATIVE_INFINITY
)

// The offset packs x in the high 32 bits and y in the low 32 bits.
internal fun g_2.contains(offset: Long) = Float.fromBits((offset shr 32).toInt()) in h()..i() &&
        Float.fromBits((offset and 0xffffffffL).toInt()) in k()..e()

fun v_2.boundsOf(): g_2 {
    val bounds = w_2.c(this)
    return h_2.a(E(bounds.l()), E(bounds.f()))
}
