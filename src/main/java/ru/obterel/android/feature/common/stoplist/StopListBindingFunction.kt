/*
 * Binds an inflated stop-list dialog root view to its DialogStopListBinding through the binding's
 * static bind.
 */
package ru.obterel.android.feature.common.stoplist

import android.view.View
import ru.obterel.android.databinding.DialogStopListBinding

internal object StopListBindingFunction : Function1<View, DialogStopListBinding> {
  override fun invoke(p1: View): DialogStopListBinding = DialogStopListBinding.bind(p1)
}
