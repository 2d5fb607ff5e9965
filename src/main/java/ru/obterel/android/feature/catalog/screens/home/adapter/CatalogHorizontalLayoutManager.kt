package ru.obterel.android.feature.catalog.screens.home.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CatalogHorizontalLayoutManager(context: Context, private val itemWidthScale: Float) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    // Each item takes a fixed share of the list's width and its full height
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // The width is recomputed on every check from the current list width. For example, 1000 px
        // at scale 0.45 gives 450 px, since toInt truncates.
        lp?.width = (width * itemWidthScale).toInt()
        lp?.height = RecyclerView.LayoutParams.MATCH_PARENT

        return super.checkLayoutParams(lp)
    }
}
