/*
 * Function object that returns the same fragment it was built with on every call.
 */
package ru.obterel.android.feature.catalog.screens.home

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
