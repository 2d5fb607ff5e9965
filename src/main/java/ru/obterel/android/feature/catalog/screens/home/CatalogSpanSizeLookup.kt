package ru.obterel.android.feature.catalog.screens.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.android.model.catalog.CardType

internal class CatalogSpanSizeLookup(
    private val recyclerView: RecyclerView,
) : GridLayoutManager.SpanSizeLookup() {
    // Product and referral cards take one column, every other item spans the whole row.
    override fun getSpanSize(position: Int): Int {
        val adapter = recyclerView.adapter
        // With no adapter attached the view type is null, so the item falls to a span of 2.
        return when (adapter?.getItemViewType(position)) {
            CardType.ITEM.ordinal, CardType.REFERRAL.ordinal -> 1
            else -> 2
        }
    }
}
