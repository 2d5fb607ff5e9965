/*
 * Supplies CreationExtras for a lazily resolved view-model owner, preferring an explicit producer
 * and otherwise taking the owner's defaults.
 */
package ru.obterel.android.feature.order.current

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val viewModelLazy: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is consulted only when the producer is absent or returns null.
        return extrasProducer?.invoke() ?: run {
            // Reading value forces the lazy; a value that is not a ViewModelStoreOwner throws
            // here.
            val owner = (viewModelLazy.value as ViewModelStoreOwner)
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
