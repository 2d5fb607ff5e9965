/*
 * Passes SectionDecoration a dotted-line drawable with a height of dpToPx(2) for every position.
 * The drawable is loaded once from the context at construction, and the same instance is returned
 * every time.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import app.ui.keyboard.dpToPx
import ru.obterel.android.R
import androidx.core.content.ContextCompat

class SectionDividerDecoration(
    context: Context,
) : SectionDecoration() {

    private val divider = ContextCompat.getDrawable(context, R.drawable.dotted_line)!!

    override fun dividerHeight(position: Int): Int = dpToPx(2)

    override fun dividerDrawable(
        position: Int,
        sectionBounds: Rect,
        child: View,
    ): Drawable = divider
}
