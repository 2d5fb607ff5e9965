/*
 * Turns an untyped producer into a ViewModelStoreOwner producer by casting its result. A null or
 * non-owner result makes the cast throw.
 */
package ru.obterel.android.feature.order.finished

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

@Suppress("UNCHECKED_CAST")
class ViewModelOwnerProvider(
    private val ownerProvider: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke() as ViewModelStoreOwner
    }
}
