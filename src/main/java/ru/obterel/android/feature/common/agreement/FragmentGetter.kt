/*
 * A zero-argument function that returns the fragment given at construction.
 */
package ru.obterel.android.feature.common.agreement

import androidx.fragment.app.Fragment

internal class FragmentGetter(
  private val fragment: Fragment,
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
