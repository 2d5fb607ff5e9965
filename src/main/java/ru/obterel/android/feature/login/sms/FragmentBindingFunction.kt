/*
 * Wraps FragmentSmsCodeBinding.bind as a function object that maps an inflated view to its
 * binding.
 */
package ru.obterel.android.feature.login.sms

import android.view.View
import ru.obterel.android.databinding.FragmentSmsCodeBinding

object FragmentBindingFunction : (View) -> FragmentSmsCodeBinding {

    override fun invoke(p0: View): FragmentSmsCodeBinding = FragmentSmsCodeBinding.bind(p0)
}
