/*
 * Shows the bonuses controller once the list's scroll offset passes half the root view's height,
 * then removes itself from the given RecyclerView so it acts once.
 */
package ru.obterel.android.feature.catalog.screens.home

import androidx.recyclerview.widget.RecyclerView

class ScrollThresholdListener(
    private val scrollView: RecyclerView,
    private val fragment: HomeFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val scrolledPercent =
            recyclerView.computeVerticalScrollOffset() * 100F / recyclerView.rootView.height.toFloat()
        val percentThreshold = 50F
        if (scrolledPercent > percentThreshold) {
            fragment.bonusesController.show()
            scrollView.removeOnScrollListener(this)
        }
    }
}
