package extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls to [position] so that the item [offset] steps beyond it (against the sign of [offset])
 * comes into view too: the neighbour in the direction the selection moved.
 */
fun RecyclerView.scrollToPositionWithDirection(position: Int, offset: Int) {
    val count = adapter?.itemCount ?: return
    // There is nothing to scroll to in an empty list or with no selection.
    if (count == 0 || position == RecyclerView.NO_POSITION) return
    // For example, position 5 with offset 1 scrolls to 4; the clamp keeps the first and last rows
    // in range.
    smoothScrollToPosition((position - offset).coerceIn(0, count - 1))
}
