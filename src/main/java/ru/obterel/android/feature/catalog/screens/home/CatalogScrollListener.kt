/*
 * Links list scrolling to the catalog header and category tabs. Each scroll step syncs the
 * selected category and hides the header by dy, and the header also scrolls while
 * autoSelectCategory is set.
 */
package ru.obterel.android.feature.catalog.screens.home

import androidx.recyclerview.widget.RecyclerView
import ru.obterel.android.R

internal class CatalogScrollListener(
    private val fragment: HomeFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // A user drag turns automatic category selection back on and, while the sheet is
        // collapsed, resets the header transition to the current offset.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            with(fragment) {
                autoSelectCategory = true
                if (binding.motionLayout.currentState == R.id.bottomSheetCollapsed) {
                    resetHeaderTransition(recyclerView.computeVerticalScrollOffset())
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        with(fragment) {
            syncSelectedCategory(recyclerView.layoutManager)
            hideHeaderBy(dy)
            if (autoSelectCategory) {
                scrollHeaderBy(dy)
            }
        }
    }
}
