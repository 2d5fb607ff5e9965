/*
 * Exposes the presenter's sendAnalyticsRemoveFromCartEvent as a one-argument function value over
 * CartItem; invoke casts the bound receiver to HomePresenter and forwards the item unchanged.
 */
package ru.obterel.android.feature.catalog.screens.home

import app.model.CartItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class RemoveFromCartFunction(presenter: Any?) : FunctionReferenceImpl(1, presenter, HomePresenter::class.java, "sendAnalyticsRemoveFromCartEvent", "sendAnalyticsRemoveFromCartEvent(Lru/obterel/android/domain/model/CartItem;)V", 0), Function1<CartItem, Any?> {
    override fun invoke(p1: CartItem) {
        (receiver as HomePresenter).sendAnalyticsRemoveFromCartEvent(p1)
    }
}
