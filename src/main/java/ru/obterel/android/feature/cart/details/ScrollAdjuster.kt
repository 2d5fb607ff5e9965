package ru.obterel.android.feature.cart.details

import app.ui.keyboard.KeyboardListener as KeyboardListenerAdapter
import ru.obterel.android.databinding.FragmentCartDetailsBinding

// Scrolls the content by the height the keyboard covers.
class ScrollAdjuster(private val binding: FragmentCartDetailsBinding) : KeyboardListenerAdapter() {
    override fun onKeyboardOverlap(overlap: Int) {
        // Adds to the current offset: an overlap of 300 moves scrollY from 120 to 420.
        binding.scrollView.scrollY += overlap
    }
}
