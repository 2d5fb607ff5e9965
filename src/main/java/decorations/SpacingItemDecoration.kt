/*
 * Puts spacing before each item except the first: on the left in a horizontal list, on top
 * otherwise. So n items get n-1 gaps, and there are none at the edges.
 */
package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Отступ [spacing] между соседними элементами списка, по горизонтали или по вертикали
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val isHorizontal: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == 0) return
        if (isHorizontal) {
            outRect.left = spacing
        } else {
            outRect.top = spacing
        }
    }
}
