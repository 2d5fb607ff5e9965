/*
 * Wraps another item decoration and passes its offsets and drawing through only while a predicate
 * on the adapter's item count holds. The predicate is asked again on every callback, so the
 * wrapped decoration turns on and off as the count changes, without being added or removed.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Applies [decoration] only while [condition] holds for the adapter's item count (e.g. `{ it > 0 }`:
 * only when the list has items).
 */
class ConditionalDecoration(
    private val condition: (itemCount: Int) -> Boolean,
    private val decoration: RecyclerView.ItemDecoration,
) : RecyclerView.ItemDecoration() {

    private fun isActive(state: RecyclerView.State): Boolean = condition(state.itemCount)

    /**
     * With { it > 0 } and an item count of 0, outRect keeps the zeros RecyclerView set, so items
     * get no extra space.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isActive(state)) decoration.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isActive(state)) decoration.onDraw(canvas, parent, state)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isActive(state)) decoration.onDrawOver(canvas, parent, state)
    }
}
