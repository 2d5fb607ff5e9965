/*
 * A horizontally scrolling row of GoulashTag chips built from tag titles. setTags replaces the
 * whole row on each call. A discount chip is placed first when hasDiscount is true, and the view
 * hides itself when there is nothing to show.
 */
package ru.obterel.android.view.component.catalog

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import ru.obterel.android.model.CatalogItemModel
import ru.obterel.android.view.component.design_system.GoulashTag

/**
 * Метки товара в строку с прокруткой; при скидке первой идёт метка скидки
 */
class CatalogTagsHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    /**
     * The only direct child, since a HorizontalScrollView accepts just one. Chips go inside it.
     */
    private val container = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    init {
        isHorizontalScrollBarEnabled = false
        addView(container)
    }

    fun setTags(tags: List<CatalogItemModel.Tag>, hasDiscount: Boolean) {
        // Clears the previous chips so repeated calls do not pile up duplicates.
        container.removeAllViews()
        // 4dp converted to pixels. At a density of 2.0 this is 8px.
        val spacing = (4 * resources.displayMetrics.density).toInt()
        // Example: hasDiscount true with tags [A, B] gives titles ["%", "A", "B"].
        val titles = (if (hasDiscount) listOf(DISCOUNT_TAG) else emptyList()) + tags.map { it.title }
        titles.forEachIndexed { index, title ->
            val tag = GoulashTag(context).apply { text = title }
            container.addView(tag, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // The margin goes only before the second and later chips, so there is no leading
                // gap.
                if (index > 0) marginStart = spacing
            })
        }
        // With no tags and no discount the row is GONE and takes no space.
        visibility = if (titles.isEmpty()) GONE else VISIBLE
    }

    companion object {
        private const val DISCOUNT_TAG = "%"
    }
}
