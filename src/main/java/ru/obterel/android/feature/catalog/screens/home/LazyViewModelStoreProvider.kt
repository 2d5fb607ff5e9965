/*
 * Returns the view model store of the lazily held owner, so the owner is only resolved when a
 * store is first requested.
 */
package ru.obterel.android.feature.catalog.screens.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
