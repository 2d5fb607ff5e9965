/*
 * Picks the ViewModel factory for a lazily resolved owner: the owner's own default factory when it
 * has one, otherwise the given fragment's default factory.
 */
package ru.obterel.android.feature.common.agreement

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryGetter(
  private val fragment: Fragment,
  private val lazy: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Resolving lazy.value may create the owner, and a value that is not an owner throws
    // ClassCastException.
    val ownerProducer = (lazy.value as ViewModelStoreOwner)
    return ((ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory)
  }
}
