/*
 * On the adapter's next inserted range, selects the category for the stored position, then
 * unregisters itself so later inserts are ignored.
 */
package ru.obterel.android.feature.catalog.screens.home

import androidx.recyclerview.widget.RecyclerView

internal class OneShotAdapterObserver(
    private val adapter: RecyclerView.Adapter<*>,
    private val fragment: HomeFragment,
    private val position: Int,
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        fragment.selectCategoryFor(position)
        adapter.unregisterAdapterDataObserver(this)
    }
}
