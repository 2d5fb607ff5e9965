/*
 * Returns the same Fragment instance it was constructed with on every call.
 */
package ru.obterel.android.feature.profile

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
