package ru.obterel.android.feature.catalog.screens.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal layout manager that sizes every item to 85% of the list width.
 **/
class HomeFragmentSubmitCurrentOrdersClosure(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // Item width is overwritten on every params check. A 1000 px wide list gives 850 px items.
        lp?.width = (width * 0.85).toInt()
        return super.checkLayoutParams(lp)
    }
}
