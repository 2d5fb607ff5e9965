/*
 * Exposes the presenter's sendAnalyticsAddToCartEvent as a one-argument function value over
 * CartItem; invoke casts the bound receiver to HomePresenter and forwards the item.
 */
package ru.obterel.android.feature.catalog.screens.home

import app.model.CartItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class AddToCartFunction(presenter: Any?) : FunctionReferenceImpl(1, presenter, HomePresenter::class.java, "sendAnalyticsAddToCartEvent", "sendAnalyticsAddToCartEvent(Lru/obterel/android/domain/model/CartItem;)V", 0), Function1<CartItem, Any?> {

    override fun invoke(p1: CartItem) = (receiver as HomePresenter).sendAnalyticsAddToCartEvent(p1)
}
