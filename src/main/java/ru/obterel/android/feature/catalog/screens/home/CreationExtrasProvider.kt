/*
 * Returns ViewModel creation extras from the first source that gives them: the given function,
 * then the lazily resolved owner's default extras when it has a default factory, otherwise empty
 * extras.
 */
package ru.obterel.android.feature.catalog.screens.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val function: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        function?.invoke() ?: (lazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
