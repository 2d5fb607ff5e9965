/*
 * Debounces clicks on whatever view it is attached to and turns each accepted click into a
 * programmatic click on the binding's goulashButton, which runs whatever listener that button
 * holds.
 */
package ru.obterel.android.feature.cart.details.view_components

import android.view.View

import ru.obterel.android.databinding.ComponentCartDetailsAddressBinding

class DebouncedBindingClickListener(
    private val intervalMillis: Long,
    private val binding: ComponentCartDetailsAddressBinding
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            binding.goulashButton.callOnClick()
        }
    }
}
