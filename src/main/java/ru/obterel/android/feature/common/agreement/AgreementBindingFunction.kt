/*
 * Turns an inflated agreement layout root into its FragmentAgreementBinding by calling the
 * binding's static bind.
 */
package ru.obterel.android.feature.common.agreement

import android.view.View
import ru.obterel.android.databinding.FragmentAgreementBinding

internal object AgreementBindingFunction : Function1<View, FragmentAgreementBinding> {
  override fun invoke(p1: View): FragmentAgreementBinding = FragmentAgreementBinding.bind(p1)
}
