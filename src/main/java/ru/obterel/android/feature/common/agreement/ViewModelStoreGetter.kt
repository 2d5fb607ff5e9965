/*
 * Returns the ViewModelStore of the owner held by the lazy value, forcing the lazy value if it is
 * not yet initialized.
 */
package ru.obterel.android.feature.common.agreement

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreGetter(
  private val lazy: Lazy<*>,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = (lazy.value as ViewModelStoreOwner).viewModelStore
}
