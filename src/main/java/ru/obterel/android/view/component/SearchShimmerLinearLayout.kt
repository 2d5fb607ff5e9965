/*
 * A vertical shimmer placeholder for search that fills the screen height with rows alternating
 * between two layouts. On narrow screens it switches each row to a compact form.
 */
package ru.obterel.android.view.component

import androidx.core.view.get
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.keyboard.dpToPx
import app.ui.keyboard.hideGone
import util.DisplayUtils
import ru.obterel.android.R

class SearchShimmerLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(
    context,
    attrs
) {
    private val itemHeight = 80

    init {
        init()
    }

    fun addItemsForSize(width: Int, height: Int) {
        // For example, 640 / 80 = 8, plus 1 is 9, and the range 0..9 adds 10 rows with indices 0
        // to 9.
        val amount = (DisplayUtils.pxToDp(height) / itemHeight) + 1

        (0..amount).forEach {
            addView(createItemView(it, width))
        }
    }

    fun layoutForIndex(index: Int): Int {
        // Even indices get the section-start row and odd ones the left search row, so the rows
        // alternate starting with a section row.
        return if (index % 2 == 0) {
            R.layout.item_shimmer_section_start
        } else {
            R.layout.item_shimmer_search_left
        }
    }

    fun createItemView(index: Int, width: Int): View {
        return ConstraintLayout(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            View.inflate(context, layoutForIndex(index), this@apply)

            // Width is the raw pixel value from the display metrics. At 320 or less, the inflated
            // root's first child is hidden with hideGone and the root gets a fixed height of
            // dpToPx(60).
            if (width <= 320) {
                val container = this[0] as ConstraintLayout
                container[0]
                    .hideGone()
                container.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPx(60)
                )
            }
        }
    }

    fun init() {
        orientation = VERTICAL
        addItemsForSize(
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        )
    }
}
