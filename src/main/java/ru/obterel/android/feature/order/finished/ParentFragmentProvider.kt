/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package ru.obterel.android.feature.order.finished

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class ParentFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
