/*
 * Supplies a function that binds an inflated view to FragmentRegistrationBinding.
 */
package ru.obterel.android.feature.profile

import android.view.View
import ru.obterel.android.databinding.FragmentRegistrationBinding

object BindingFunction : (View) -> FragmentRegistrationBinding {
    override fun invoke(v: View): FragmentRegistrationBinding = FragmentRegistrationBinding.bind(v)
}
