/*
 * Base for Moxy fragments that wires injection, screen logging, Cicerone navigation, back handling
 * and error display. onCreate injects through the activity component, logs the screen and
 * registers the back callback. onResume attaches the lazily built NestedRouter navigator to
 * lifecycleHandler, and onPause detaches it. Dependency components are found by walking parent
 * fragments up to a Provider, falling back to the activity. handleError turns API errors, order
 * exceptions with cancelled promotions and all other errors into messages or an alert. Subclasses
 * must supply router and may override containerId, layoutId, isBackHandled, setupInsets and
 * onViewReady.
 */
package app.ui.base

import errors.ApiErrors
import order.OrderException
import analytics2.ScreenMappingReporter
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.di.AppComponent
import app.di.BaseInjector
import app.navigation.NestedRouter
import messages.MessageView
import moxy.MvpAppCompatFragment
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Cicerone
import core.holder.Provider
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.view.base.BaseActivity
import ru.obterel.android.R

abstract class BaseMvpFragment : MvpAppCompatFragment(R.layout.mart_toolbar_container),
    BaseView {

    lateinit var utility: ScreenMappingReporter

    lateinit var appRouter: Router
    /**
     * Built on the first read of cachedComponent, which is the first onResume, so requireActivity
     * and childFragmentManager are ready; later resumes reuse the same navigator.
     */
    private val component by lazy {
        this.createComponent()
    }

    // Nested fragments use the parent's router, otherwise the app router.
    open fun createComponent(): Navigator {
        return NestedRouter(
            activity = requireActivity(),
            parentRouter = parentRouter,
            containerId = this.containerId,
            fragmentManager = this.childFragmentManager
        )
    }

    open fun dispatchTouchEvent(event: MotionEvent) {
        // nothing
    }

    /**
     * Both getters cast the host activity, so they throw ClassCastException if the fragment is
     * hosted by anything other than BaseActivity.
     */
    val appComponent: BaseInjector
        get() = (activity as BaseActivity).activityComponent

    val screenComponent: AppComponent
        get() = (activity as BaseActivity).getObterelComponent()

    @get:IdRes
    open val containerId: Int
        get() = R.id.content_fragment_container

    val childManager: FragmentManager
        get() = childFragmentManager

    /**
     * By default each fragment gets its own Cicerone instance, so its navigator holder is separate
     * from any other fragment's.
     */
    open val lifecycleHandler: NavigatorHolder by lazy { Cicerone.create().getNavigatorHolder() }

    open val layoutId: Int
        get() = R.layout.mart_toolbar_container

    val cachedComponent: Navigator
        get() {
            return component
        }

    abstract val router: Router

    /** The signed-in user's session (the app cache). */
    val userSession: AppCache
        get() = screenComponent.getAppCache()

    /** The component of the closest parent screen that provides one. */
    fun findComponent(): Any? = when (val parent = parentFragment) {
        is Provider<*> -> parent.get()
        is BaseMvpFragment -> parent.findComponent()
        is BaseFragment -> parent.findComponent()
        else -> (activity as? Provider<*>)?.get()
    }

    /**
     * Class.cast returns null for a null argument, so a missing component throws
     * IllegalStateException, while a component of the wrong type throws ClassCastException.
     */
    fun <C> getComponent(component: Class<C>): C =
        component.cast(findComponent())
            ?: throw IllegalStateException("Component ${component.simpleName} is not provided")

    open fun setupInsets() {
        // nothing
    }

    /** The router of the screen this one is nested in, or the app router. */
    val parentRouter: Router
        get() = (parentFragment as? BaseMvpFragment)?.router ?: appRouter

    open fun isBackHandled(): Boolean {
        return false
    }

    fun refreshChildFragments() {
        // Only visible children that are BaseFragment instances dismiss their bottom sheets.
        val fragments = childFragmentManager.fragments.filter { it.isVisible && it is BaseFragment }
        fragments.forEach {
            (it as BaseFragment).dismissChildBottomSheets()
        }
    }

    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A failed start, for example when no app can handle the URL, shows the generic error
        // instead of crashing.
        runCatching {
            startActivity(intent)
        }.onFailure {
            showGenericError()
        }
    }

    open fun onViewReady() {
        // nothing
    }

    override fun showMessage(@StringRes message: Int) {
        MessageView.showMessage(
            this,
            message,
            0
        )
    }

    override fun showGenericError() {
        this.showMessage(R.string.generic_error_message2)
    }

    override fun showErrorText(error: String?) {
        when {
            // A null error text falls back to the generic message.
            error == null -> showGenericError()
            else -> MessageView.showError(
                this,
                error,
                0
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because utility is lateinit and is used on the next line.
        appComponent.injectSheetFragment(this)
        utility.logScreen(javaClass.canonicalName)
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it is active only while the
        // fragment is started and is removed when it is destroyed.
        registerBackCallback()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // layoutId decides what is inflated here; the layout passed to the superclass constructor
        // is not used because this override does not call super.
        return inflater.inflate(
            layoutId,
            container,
            false
        )
    }

    override fun onPause() {
        // The navigator is attached only between onResume and onPause, so navigation commands act
        // only while the fragment is resumed.
        lifecycleHandler.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleHandler.setNavigator(
            cachedComponent
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets are set up before the subclass hook runs.
        setupInsets()
        onViewReady()
    }

    override fun handleError(e: Throwable) {
        when (e) {
            is ApiErrors -> {
                showErrorText(e.message)
            }
            is OrderException -> {
                // Promotions cancelled in the exception itself take priority over those in its
                // cart, and only the first title is shown.
                val promoEvents = e.cancelledPromoEvents
                if (promoEvents?.isNotEmpty() == true) {
                    showAlert(String.format("Акция \"%s\" отменена. ", promoEvents[0].title))
                } else {
                    val promoEventsFromCart = e.cart?.promoeventsCancelled
                    if (promoEventsFromCart?.isNotEmpty() == true) {
                        showAlert(String.format("Акция \"%s\" отменена. ", promoEventsFromCart[0].title))
                    } else {
                        showErrorText(e.message)
                    }
                }
            }
            else -> {
                showGenericError()
            }
        }
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A subclass gets the first chance to consume back; otherwise one child back stack
                // entry is popped.
                if (!isBackHandled()) {
                    if (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStack()
                    } else {
                        val dispatcher = requireActivity().onBackPressedDispatcher
                        // The callback removes itself before re-dispatching so the same press
                        // passes to the next handler instead of looping back here, then re-adds
                        // itself for later presses.
                        this.remove()
                        dispatcher.onBackPressed()
                        dispatcher.addCallback(this@BaseMvpFragment, this)
                    }
                }
            }
        })
    }

    private fun showAlert(message: String) {
        // The OK button has no listener, so tapping it only dismisses the dialog.
        AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton("OK", null).create().show()
    }
}
