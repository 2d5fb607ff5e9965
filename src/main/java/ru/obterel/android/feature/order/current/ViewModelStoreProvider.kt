/*
 * Returns the ViewModelStore of the owner held by viewModelLazy, forcing the lazy on first use; a
 * value that is not a ViewModelStoreOwner throws at the cast.
 */
package ru.obterel.android.feature.order.current

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val viewModelLazy: Lazy<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (viewModelLazy.value as ViewModelStoreOwner)
            .viewModelStore
    }
}
