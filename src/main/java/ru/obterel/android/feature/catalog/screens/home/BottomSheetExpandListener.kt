/*
 * Expands the fragment's bottom sheet once the list's scroll offset passes half the root view's
 * height, then removes itself from the given RecyclerView so it acts once.
 */
package ru.obterel.android.feature.catalog.screens.home

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetExpandListener(
    private val scrollView: RecyclerView,
    private val fragment: HomeFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Offset is a percentage of the root height: 1200 px scrolled over a 2000 px root gives
        // 60, above the threshold of 50.
        val scrolledPercent =
            recyclerView.computeVerticalScrollOffset() * 100F / recyclerView.rootView.height.toFloat()
        val percentThreshold = 50F
        if (scrolledPercent > percentThreshold) {
            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            scrollView.removeOnScrollListener(this)
        }
    }
}
