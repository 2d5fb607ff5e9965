/*
 * Scrolls the container further down by the overlap the keyboard listener reports, adding it to
 * the current scroll offset.
 */
package ru.obterel.android.feature.login.sms

import androidx.core.widget.NestedScrollView
import app.ui.keyboard.KeyboardListener

class ScrollByOverlapListener(
    private val contentContainer: NestedScrollView
) : KeyboardListener() {

    override fun onKeyboardOverlap(overlap: Int) {
        contentContainer.scrollY += overlap
    }
}
