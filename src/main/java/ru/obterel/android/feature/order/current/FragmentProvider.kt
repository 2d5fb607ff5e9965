/*
 * Returns the same Fragment given at construction on every call, as a supplier function.
 */
package ru.obterel.android.feature.order.current

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val componentProvider: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return componentProvider
    }
}
