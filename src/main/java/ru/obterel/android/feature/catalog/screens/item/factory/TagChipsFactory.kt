/*
 * Turns tag names into non-clickable chip views inflated from a layout. Tags that go past the
 * limit are folded into one extra chip.
 */
package ru.obterel.android.feature.catalog.screens.item.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import ru.obterel.android.databinding.ViewChipListItemBinding

/** Метки товара чипами: первые [maxCount], остальные одним чипом «+N» */
class TagChipsFactory(private val context: Context) {

    fun create(tags: List<String>, maxCount: Int): List<View> {
        val shown = tags.take(maxCount).map(::createChip)
        // For 5 tags with maxCount 3, this gives three chips plus "+2". When maxCount is at least
        // the tag count, no extra chip is added. A negative maxCount makes take throw.
        val rest = tags.size - shown.size
        return if (rest > 0) shown + createChip("+$rest") else shown
    }

    private fun createChip(text: String): View {
        val chip = ViewChipListItemBinding.inflate(LayoutInflater.from(context)).root
        chip.text = text
        // Clicks are turned off so the chip only displays text and does not take touch feedback.
        chip.isClickable = false
        return chip
    }
}
