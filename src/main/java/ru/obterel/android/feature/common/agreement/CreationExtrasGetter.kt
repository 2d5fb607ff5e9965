/*
 * Produces the CreationExtras for a lazily created ViewModel. Extras from the optional supplier
 * take priority. Otherwise the owner held by the lazy value supplies its default extras, or
 * CreationExtras.Empty is returned when that owner has no default factory.
 */
package ru.obterel.android.feature.common.agreement

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetter(
  private val getExtras: Function0<CreationExtras>?,
  private val lazy: Lazy<*>,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extra = getExtras?.invoke()
    if (extra != null) return extra
    // Reading lazy.value forces the owner to be created, and a value that is not a
    // ViewModelStoreOwner throws ClassCastException.
    val ownerProducer = (lazy.value as ViewModelStoreOwner)
    if (ownerProducer !is HasDefaultViewModelProviderFactory) return CreationExtras.Empty

    return ownerProducer.defaultViewModelCreationExtras
  }
}
