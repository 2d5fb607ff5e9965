/*
 * Picks the ViewModelProvider.Factory for a lazily resolved view-model owner.
 */
package ru.obterel.android.feature.order.current

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val componentProvider: Fragment,
    private val viewModelLazy: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Forcing the lazy here; a value that is not a ViewModelStoreOwner throws.
        val owner = (viewModelLazy.value as ViewModelStoreOwner)
        // The owner's own default factory wins; the fragment's factory is used only when the owner
        // has none.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: componentProvider.defaultViewModelProviderFactory
    }
}
