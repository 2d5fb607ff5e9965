/*
 * Sets spacing around each item of a vertical list: the first item gets marginTop above it and
 * every later item gets marginBetween, only the last item gets marginBottom below it, and the
 * start and end margins swap sides in right-to-left layouts.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration(
    val marginBetween: Int,
    val marginStart: Int,
    val marginEnd: Int,
    val marginBottom: Int,
    val marginTop: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Uses one horizontal value for both the start and end margins, with every margin defaulting
     * to 0.
     */
    constructor(
        marginBetween: Int = 0,
        marginHorizontal: Int = 0,
        marginBottom: Int = 0,
        marginTop: Int = 0,
    ) : this(
        marginBetween = marginBetween,
        marginStart = marginHorizontal,
        marginEnd = marginHorizontal,
        marginBottom = marginBottom,
        marginTop = marginTop,
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // A view with no adapter position (RecyclerView.NO_POSITION, -1) is neither first nor
        // last, so it gets marginBetween above it and no bottom margin.
        val isFirstItem = position == 0
        // With a null adapter the right side is null, so no item counts as last.
        val isLastItem = position == parent.adapter?.itemCount?.minus(1)
        val top = if (isFirstItem) marginTop else marginBetween
        val bottom = if (isLastItem) marginBottom else 0
        // In RTL the start side is the right edge, so marginStart goes to outRect.right.
        if (isRtl) {
            outRect.right = marginStart
            outRect.left = marginEnd
        } else {
            outRect.left = marginStart
            outRect.right = marginEnd
        }
        outRect.top = top
        outRect.bottom = bottom
    }
}
