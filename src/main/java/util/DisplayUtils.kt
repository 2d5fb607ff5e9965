package util

import android.content.res.Resources

/**
 * Uses the system's display density, not a Context's; toInt truncates, so 5px at density 2.0 gives
 * 2.
 */
object DisplayUtils {

    /** [px] pixels of the screen in density-independent pixels. */
    fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()
}
