/*
 * Forwards each call to the wrapped supplier and returns whatever ViewModelStoreOwner it yields.
 */
package ru.obterel.android.feature.common.agreement

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerGetter(
  private val getOwner: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = getOwner()
}
