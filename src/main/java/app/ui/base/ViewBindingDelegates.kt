/*
 * Property delegates that create a ViewBinding for the fragment's current view on first read and
 * release it when that view's lifecycle is destroyed. viewBinding and viewBindingDefault are the
 * factories that fragments use.
 */
package app.ui.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of the fragment's view, made on first access and dropped when the view is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bind: (View) -> T,
    private val onDestroyViewBinding: (T) -> Unit
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Throws when read while the fragment has no view.
        val view = thisRef.requireView()
        // The cached binding is reused only while it belongs to this same view object, so it is
        // replaced after the view is recreated.
        binding?.let { if (it.root === view) return it }
        val newBinding = bind(view)
        binding = newBinding
        // Observes the view lifecycle rather than the fragment's, so the binding is released with
        // each view while the fragment lives on.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                // Skips the callback and the clearing when a newer binding has already replaced
                // this one.
                if (binding === newBinding) {
                    onDestroyViewBinding(newBinding)
                    binding = null
                }
            }
        })
        return newBinding
    }
}

fun <T : ViewBinding> Fragment.viewBinding(
    bind: (View) -> T,
    onDestroyViewBinding: (T) -> Unit = {}
): ReadOnlyProperty<Fragment, T> = FragmentViewBindingDelegate(bind, onDestroyViewBinding)

fun <T : ViewBinding> Fragment.viewBindingDefault(
    bind: (View) -> T
): ReadOnlyProperty<Fragment, T> = FragmentViewBindingDelegate(bind) {}
