/*
 * Adapts the binding's static bind call into a function object that turns a root View into a
 * FragmentOrderRemakeBinding.
 */
package ru.obterel.android.feature.order.current

import android.view.View
import ru.obterel.android.databinding.FragmentOrderRemakeBinding

object BindingFactory : Function1<View, FragmentOrderRemakeBinding> {
    override fun invoke(p1: View): FragmentOrderRemakeBinding {
        return FragmentOrderRemakeBinding.bind(p1)
    }
}
