/*
 * Wraps an already inflated root view in the cart details layout binding, as a plain function.
 */
package ru.obterel.android.feature.cart.details

import android.view.View
import ru.obterel.android.databinding.FragmentCartDetailsBinding

object BindFunction : (View) -> FragmentCartDetailsBinding {
    override fun invoke(view: View): FragmentCartDetailsBinding {
        return FragmentCartDetailsBinding.bind(view)
    }
}
