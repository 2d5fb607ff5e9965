package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import analytics2.ScreenMappingReporter
import com.github.terrakok.cicerone.Router
import core.holder.Provider
import errors.ApiErrors
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import ru.obterel.android.R
import toast.ToastHelper

/**
 * Base of the app's screens: inflates [layoutResId], then sets up insets and views,
 * and finds the DI component of the screens it is nested in.
 */
abstract class BaseFragment : MvpAppCompatFragment(), BaseView {

    @Inject
    lateinit var mainRouter: Router

    @Inject
    lateinit var utility: ScreenMappingReporter

    @get:LayoutRes
    open val layoutResId: Int?
        get() = null

    // Enabled while back navigation out of this screen is not allowed: then it takes the back press.
    private val backBlocker = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // back is disabled on this screen
        }
    }

    fun setBackEnabled(canBack: Boolean) {
        backBlocker.isEnabled = !canBack
    }

    /** The component of the closest parent screen that provides one. */
    fun findComponent(): Any? = when (val parent = parentFragment) {
        is Provider<*> -> parent.get()
        is BaseFragment -> parent.findComponent()
        else -> (activity as? Provider<*>)?.get()
    }

    fun <C> component(component: Class<C>): C = requireComponent(component)

    fun <C> requireComponent(component: Class<C>): C =
        component.cast(findComponent())
            ?: throw IllegalStateException("Component ${component.simpleName} is not provided")

    inline fun <reified C> requireComponent(): C = requireComponent(C::class.java)

    inline fun <reified C> injectWithPresentationScope(inject: (C) -> Unit) {
        inject(requireComponent(C::class.java))
    }

    fun dismissChildBottomSheets() {
        childFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }

    open fun setupInsets() {
        // nothing
    }

    open fun setupViews() {
        // nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backBlocker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val id = layoutResId
        return if (id == null) super.onCreateView(inflater, container, savedInstanceState)
        else inflater.inflate(id, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets()
        setupViews()
    }

    override fun showMessage(@StringRes message: Int) {
        ToastHelper.showToast(this, message, 0)
    }

    override fun showFormattedMessage(@StringRes res: Int, vararg formatArgs: Any) {
        ToastHelper.showErrorToast(this, getString(res, *formatArgs), 0)
    }

    override fun showGenericError() {
        showMessage(R.string.generic_error_message2)
    }

    override fun showErrorText(error: String?) {
        if (error == null) showGenericError()
        else ToastHelper.showErrorToast(this, error, 0)
    }

    override fun handleError(e: Throwable) {
        if (e is ApiErrors) showErrorText(e.message)
        else showGenericError()
    }
}
