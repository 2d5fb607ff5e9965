package ru.obterel.android.feature.common.agreement

import androidx.fragment.app.V_2
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreGetter(
  private val lazy: Lazy<*>,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = V_2.a(lazy).viewModelStore
}
