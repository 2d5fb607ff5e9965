/*
 * Each time the adapter reports an inserted range, sets the shimmer placeholder to the visibility
 * fixed at construction. It never unregisters itself, so every later insert applies it again.
 */
package ru.obterel.android.feature.catalog.screens.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.android.databinding.ShimmerFragmentHomeBinding

internal class ShimmerVisibilityObserver(
    private val binding: ShimmerFragmentHomeBinding,
    private val visible: Boolean,
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
