/*
 * Returns the top edge, in screen pixels, of the window's visible display frame.
 */
package app.ui.keyboard

import android.app.Activity
import android.graphics.Rect

fun Activity.getVisibleFrameTop(): Int {
    val rect = Rect()
    window.decorView.getWindowVisibleDisplayFrame(rect)
    return rect.top
}
