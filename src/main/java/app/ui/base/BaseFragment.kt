/*
 * Base of the Moxy screens. It holds the injected main router and screen reporter, the app cache,
 * a credential store, subscriptions and a back-press blocker. onCreateView inflates layoutResId
 * when one is given, then onViewCreated runs setupInsets before setupViews. The DI component is
 * found by walking up the parent fragments to the first Provider and, failing that, asking the
 * activity. The default BaseView handlers show errors and messages as toasts.
 */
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
import credentials.CredentialStore
import ru.obterel.android.data.cache.AppCache
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.content.Context
import android.content.Intent
import android.net.Uri
import errors.ApiErrors
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import ru.obterel.android.ObterelApplication
import ru.obterel.android.R
import toast.ToastHelper

/**
 * Base of the app's screens: inflates [layoutResId], then sets up insets and views,
 * and finds the DI component of the screens it is nested in.
 */
abstract class BaseFragment : MvpAppCompatFragment(), BaseView {

    /**
     * JvmName keeps this getter from clashing with the explicit getMainRouter() below, which would
     * otherwise have the same JVM signature.
     */
    @Inject
    @get:JvmName("mainRouterValue")
    lateinit var mainRouter: Router

    /**
     * Set only through setCredentialStore; until then getCredentialStore throws a
     * NullPointerException.
     */
    private var credentialStore: CredentialStore? = null

    lateinit var cache: AppCache

    /**
     * requireContext throws while the fragment is not attached.
     */
    val appContext: Context
        get() = requireContext().applicationContext

    /** The app's local settings (the app cache). */
    val preferences: AppCache
        get() = cache

    /**
     * The cast throws if the application is of another class.
     */
    val app: ObterelApplication
        get() = requireActivity().application as ObterelApplication

    /** The user's session: the app cache that keeps the signed-in user. */
    val sessionManager: AppCache
        get() = cache

    /** Subscriptions of the screen, disposed when its binding is released. */
    val disposables = CompositeDisposable()

    @Inject
    lateinit var utility: ScreenMappingReporter

    /**
     * Null by default, in which case onCreateView defers to the superclass instead of inflating.
     */
    @get:LayoutRes
    open val layoutResId: Int?
        get() = null

    // Enabled while back navigation out of this screen is not allowed: then it takes the back press.
    private val backBlocker = object : OnBackPressedCallback(false) {
        // Takes the press and does nothing, so back is swallowed while this callback is enabled.
        override fun handleOnBackPressed() {
            // back is disabled on this screen
        }
    }

    fun getMainRouter(): Router = mainRouter

    fun getCredentialStore(): CredentialStore = credentialStore!!

    fun setCredentialStore(store: CredentialStore) {
        credentialStore = store
    }

    /**
     * JvmName avoids a clash with getAnalytics() below; this property and the three other reporter
     * accessors all return utility.
     */
    val analytics: ScreenMappingReporter
        @JvmName("analyticsReporter") get() = utility

    /**
     * JvmName avoids a clash with getEventReporter() below.
     */
    val eventReporter: ScreenMappingReporter
        @JvmName("eventReporterValue") get() = utility

    fun getEventReporter(): ScreenMappingReporter = utility

    fun getAnalytics(): ScreenMappingReporter = utility

    /** Lets the screen draw behind the system bars (it then applies their insets itself). */
    fun setEdgeToEdge(enabled: Boolean) {
        // Enabled passes false, so the window stops fitting its content inside the system bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, !enabled)
    }

    /** Shows or hides the system navigation bar while the screen is open. */
    fun setNavigationBarVisible(visible: Boolean) {
        val window = requireActivity().window
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (visible) {
            controller.show(WindowInsetsCompat.Type.navigationBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /**
     * If starting the activity throws, for example because no app handles the URL, a generic error
     * toast is shown instead of crashing.
     */
    fun openUrl(url: String) {
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }.onFailure {
            showGenericError()
        }
    }

    fun openUri(uri: Uri, options: Bundle?) {
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, uri), options)
        }.onFailure {
            showGenericError()
        }
    }

    fun setBackEnabled(canBack: Boolean) {
        // The value is inverted: setBackEnabled(false) turns the blocker on.
        backBlocker.isEnabled = !canBack
    }

    /** The component of the closest parent screen that provides one. */
    fun findComponent(): Any? = when (val parent = parentFragment) {
        is Provider<*> -> parent.get()
        is BaseFragment -> parent.findComponent()
        is BaseMvpFragment -> parent.findComponent()
        else -> (activity as? Provider<*>)?.get()
    }

    /**
     * This alias, getComponent and getInjector all defer to requireComponent.
     */
    fun <C> component(component: Class<C>): C = requireComponent(component)

    fun <C> getComponent(component: Class<C>): C = requireComponent(component)

    fun <C> getInjector(component: Class<C>): C = requireComponent(component)

    /**
     * False when no component is found, since isInstance(null) is false.
     */
    fun <C> hasInjector(component: Class<C>): Boolean = component.isInstance(findComponent())

    /**
     * Class.cast returns null for a missing component, which becomes an IllegalStateException; a
     * component of another type makes cast throw ClassCastException.
     */
    fun <C> requireComponent(component: Class<C>): C =
        component.cast(findComponent())
            ?: throw IllegalStateException("Component ${component.simpleName} is not provided")

    inline fun <reified C> requireComponent(): C = requireComponent(C::class.java)

    /**
     * The lambda gets the component, for example to call an inject method with this screen.
     */
    inline fun <reified C> injectWithPresentationScope(inject: (C) -> Unit) {
        inject(requireComponent(C::class.java))
    }

    /**
     * Only direct child dialogs are closed; allowing state loss lets this run even after the state
     * has been saved.
     */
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
        // Tied to the fragment's lifecycle, so the dispatcher uses the blocker only while the
        // fragment is started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backBlocker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val id = layoutResId
        // The view is inflated with attachToRoot false because the fragment manager adds it to the
        // container.
        return if (id == null) super.onCreateView(inflater, container, savedInstanceState)
        else inflater.inflate(id, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets are set up before the views.
        setupInsets()
        setupViews()
    }

    override fun showMessage(@StringRes message: Int) {
        ToastHelper.showToast(this, message, 0)
    }

    override fun showFormattedMessage(@StringRes res: Int, vararg formatArgs: Any) {
        // The arguments fill the string's placeholders; for example, a string with one %s and the
        // argument "5" gives that text with 5 in place.
        ToastHelper.showErrorToast(this, getString(res, *formatArgs), 0)
    }

    override fun showGenericError() {
        showMessage(R.string.generic_error_message2)
    }

    override fun showErrorText(error: String?) {
        // A null text falls back to the generic message.
        if (error == null) showGenericError()
        else ToastHelper.showErrorToast(this, error, 0)
    }

    override fun handleError(e: Throwable) {
        // Only ApiErrors show their own message, and a null message still falls back to the
        // generic one; every other error shows the generic message.
        if (e is ApiErrors) showErrorText(e.message)
        else showGenericError()
    }
}
