package ru.obterel.android.feature.order.current

import androidx.fragment.app.V_2
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val viewModelLazy: Lazy<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return V_2
            .a(viewModelLazy)
            .getViewModelStore()
    }
}
