/*
 * Sets spacing for the items of a horizontal row: every item gets marginBetween on its start side,
 * the first and last items also get an outer edge of marginBetween + marginExtra unless
 * excludeBoundaries is set, and all items share the same top and bottom margins.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    private val marginBetween: Int = 0,
    private val marginExtra: Int = 0,
    private val marginTop: Int = 0,
    private val marginBottom: Int = 0,
    private val excludeBoundaries: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val position: Int = parent.getChildAdapterPosition(view)
        val leftSpacing: Int
        val rightSpacing: Int
        // Example: marginBetween 8 and marginExtra 4 give the first item 12 on its start side and
        // later items 8; with excludeBoundaries the first item gets 0.
        if (position == 0) {
            leftSpacing = if (excludeBoundaries) 0 else marginBetween + marginExtra
        } else {
            leftSpacing = marginBetween
        }
        // Only the last item gets an end offset, and it is the outer edge; a single-item list gets
        // it on both sides.
        rightSpacing = if (position == parent.adapter?.itemCount?.minus(1)) {
            if (excludeBoundaries) 0 else marginBetween + marginExtra
        } else {
            0
        }

        // The computed values are for the start and end sides, so in RTL they go to right and
        // left.
        if (isRtl) {
            outRect.right = leftSpacing
            outRect.left = rightSpacing
        } else {
            outRect.left = leftSpacing
            outRect.right = rightSpacing
        }

        outRect.top = marginTop
        outRect.bottom = marginBottom
    }
}
