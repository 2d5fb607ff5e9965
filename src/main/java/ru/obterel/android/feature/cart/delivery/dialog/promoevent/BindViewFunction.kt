/*
 * Wraps FragmentSeparateBonusesAndPromocodesBinding.bind as a function object that turns an
 * inflated root view into its view binding.
 */
package ru.obterel.android.feature.cart.delivery.dialog.promoevent

import android.view.View
import ru.obterel.android.databinding.FragmentSeparateBonusesAndPromocodesBinding

object BindViewFunction : Function1<View, FragmentSeparateBonusesAndPromocodesBinding> {
    override fun invoke(p1: View): FragmentSeparateBonusesAndPromocodesBinding {
        return FragmentSeparateBonusesAndPromocodesBinding.bind(p1)
    }
}
