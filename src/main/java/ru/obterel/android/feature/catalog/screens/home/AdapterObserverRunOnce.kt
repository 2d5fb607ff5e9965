/*
 * Waits for the adapter's next inserted range, then asks the fragment to open the given product
 * and section and unregisters itself, so it fires once.
 */
package ru.obterel.android.feature.catalog.screens.home

import androidx.recyclerview.widget.RecyclerView

class AdapterObserverRunOnce(
    private val adapter: RecyclerView.Adapter<*>,
    private val fragment: HomeFragment,
    private val productId: Int?,
    private val sectionId: Int?,
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        fragment.openProduct(productId, sectionId)
        adapter.unregisterAdapterDataObserver(this)
    }
}
