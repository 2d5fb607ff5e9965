/*
 * Adds space below each item except the last, and paints a drawable chosen by the subclass in that
 * space, across the list's width inside its padding. Both getItemOffsets and onDraw skip the same
 * positions and use the same dividerHeight, so the painted divider fills exactly the gap that was
 * reserved.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws a divider under every item but the last; subclasses give its height and drawable per position. */
abstract class SectionDecoration : RecyclerView.ItemDecoration() {

    abstract fun dividerHeight(position: Int): Int

    abstract fun dividerDrawable(
        position: Int,
        sectionBounds: Rect,
        child: View,
    ): Drawable

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION means the view has no adapter position; itemCount - 1 is the last item,
        // which gets no divider.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        outRect.bottom = dividerHeight(position)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) continue
            // The divider starts below the child's bottom margin: with bottom 200, margin 8 and
            // height 2, it covers 208 to 210.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            val bounds = Rect(left, top, right, top + dividerHeight(position))
            val drawable = dividerDrawable(position, bounds, child)
            drawable.bounds = bounds
            drawable.draw(canvas)
        }
    }
}
