/*
 * Delegates each call to the wrapped function to obtain a ViewModelStoreOwner.
 */
package ru.obterel.android.feature.profile

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function()
}
