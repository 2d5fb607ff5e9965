/*
 * Hands each motion event to the fragment's dispatchTouchEvent as a plain callback.
 */
package ru.obterel.android.feature.cart.details

import android.view.MotionEvent

class TouchDispatcher(private val fragment: CartDetailsFragment) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        fragment.dispatchTouchEvent(event)
    }
}
