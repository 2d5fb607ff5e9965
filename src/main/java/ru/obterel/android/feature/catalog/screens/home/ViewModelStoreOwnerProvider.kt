/*
 * Calls the wrapped provider on every call, so the owner is not cached at this level.
 */
package ru.obterel.android.feature.catalog.screens.home

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProvider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
