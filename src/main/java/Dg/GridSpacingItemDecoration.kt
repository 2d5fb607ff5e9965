/*
 * Spaces out the cells of a grid RecyclerView: items of view type 111 get half of the horizontal
 * gap on the inner side of their column, and every row after the first is pushed down by the
 * vertical gap.
 */
package Dg

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.keyboard.dpToPx

class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {

    private val verticalSpacing = dpToPx(16)
    private val horizontalSpacing = dpToPx(8)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        val position = parent.getChildAdapterPosition(view)
        // Views that are being removed or are not yet bound have no adapter position, so no
        // offsets are set for them.
        if (position == RecyclerView.NO_POSITION) return

        if (layoutManager is GridLayoutManager) {
            // The column is worked out for two spans. Column 0 keeps its left edge flush, so with
            // a gap of 8 each inner side gets 4 and the two columns sit 8 apart.
            val spanIndex = layoutManager.spanSizeLookup
                .getSpanIndex(position, 2)

            val spanGroupIndex = layoutManager.spanSizeLookup
                .getSpanGroupIndex(position, layoutManager.spanCount)



            when (parent.adapter?.getItemViewType(position)) {
                111 -> {
                    if(spanIndex == 0) {
                        outRect.left = 0
                        outRect.right = horizontalSpacing / 2
                    }else{
                        outRect.left = horizontalSpacing / 2
                        outRect.right = 0
                    }
                }
            }

            outRect.top = if (spanGroupIndex == 0) 0 else verticalSpacing
            outRect.bottom = 0
        }
    }
}
