/*
 * Supplies the view-model store of the owner held in the Lazy, reading that owner only when the
 * store is requested.
 */
package ru.obterel.android.feature.order.finished

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        ownerLazy.value.viewModelStore
}
