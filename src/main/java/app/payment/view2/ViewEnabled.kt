/*
 * Sets the enabled flag on a view and, by recursing into ViewGroup children, on every descendant;
 * setViewEnabled only delegates.
 */
package app.payment.view2

import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

fun View.setViewEnabled(enabled: Boolean) {
    setViewTreeEnabled(enabled)
}

fun View.setViewTreeEnabled(enabled: Boolean) {
    isEnabled = enabled
    (this as? ViewGroup)?.children?.forEach { child ->
        child.setViewTreeEnabled(enabled)
    }
}
