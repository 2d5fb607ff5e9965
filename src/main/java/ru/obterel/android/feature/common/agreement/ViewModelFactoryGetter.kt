package ru.obterel.android.feature.common.agreement

import androidx.fragment.app.Fragment
import androidx.fragment.app.V_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryGetter(
  private val fragment: Fragment,
  private val lazy: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val ownerProducer = V_2.a(lazy)
    return ((ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory)
  }
}
