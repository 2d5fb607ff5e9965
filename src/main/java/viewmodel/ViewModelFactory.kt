package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** Creates the screens' view models from the providers their component binds to each view model class. */
class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact class match comes first; otherwise the first bound class that is a subtype of
        // modelClass, in map iteration order.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        // The cast holds as long as each provider creates its key's class.
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
