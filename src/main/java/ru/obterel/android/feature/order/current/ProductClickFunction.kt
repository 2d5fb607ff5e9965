/*
 * Forwards a tapped order product to the fragment's openCartItemDialog, as a one-argument
 * callback.
 */
package ru.obterel.android.feature.order.current

import ru.obterel.android.model.OrderProductModel

class ProductClickFunction(
    private val f: OrderFragmentRemake
) : Function1<OrderProductModel, Unit> {
    override fun invoke(item: OrderProductModel) {
        f.openCartItemDialog(item)
    }
}
