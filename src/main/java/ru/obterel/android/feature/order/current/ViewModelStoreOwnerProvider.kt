/*
 * Calls the producer on each invocation and casts its result; null or any non-owner object throws
 * at the cast.
 */
package ru.obterel.android.feature.order.current

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProdicer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProdicer() as ViewModelStoreOwner
    }
}
