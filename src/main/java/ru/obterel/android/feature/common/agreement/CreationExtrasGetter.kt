package ru.obterel.android.feature.common.agreement

import androidx.fragment.app.V_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetter(
  private val getExtras: Function0<CreationExtras>?,
  private val lazy: Lazy<*>,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extra = getExtras?.invoke()
    if (extra != null) return extra
    val ownerProducer = V_2.a(lazy)
    if (ownerProducer !is HasDefaultViewModelProviderFactory) return CreationExtras.Empty

    return ownerProducer.defaultViewModelCreationExtras
  }
}
