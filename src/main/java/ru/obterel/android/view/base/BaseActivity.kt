/*
 * Hosts the main screen: onCreate builds a Dagger injector from the application component, injects
 * the activity's fields, inflates the layout and starts the big-image viewer with an OkHttp client
 * using the socket factory and trust manager of one lazily created SslConfig. Navigation goes
 * through a Cicerone NavigatorHolder. The lazily built navigator is attached in onResumeFragments
 * and removed in onPause, so router commands act on this activity only while it is resumed. As
 * StopListDialogView it shows presenter messages through the fragment in R.id.content_main or
 * through dialogs, and handleError maps each exception type to one of these outputs.
 */
package ru.obterel.android.view.base

import android.annotation.SuppressLint
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import api.ApiError
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.di.AppComponent
import app.di.BaseInjector
import di.DaggerBaseInjector
import errors.ApiErrors
import flow.FlowFragment
import javax.inject.Inject
import launch.InjectedScreenActivity
import app.loginflow.SmsFragment2
import messages.MessageView
import modules.ActivityModule
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.navigation.NestedRouter
import app.network.SslConfig
import okhttp3.OkHttpClient
import order.OrderException
import ru.obterel.android.ObterelApplication
import ru.obterel.android.R
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.databinding.ActivityMainBinding
import ru.obterel.android.feature.cart.delivery.CartDeliveryFragment
import ru.obterel.android.feature.common.stoplist.StopListNewDialog
import ru.obterel.android.feature.common.stoplist.StopListNewDialog.StopListItem
import ru.obterel.android.presenter.BaseActivityPresenter
import services.ActivityService
import app.ui.base.BaseFragment
import app.ui.base.BaseMvpFragment
import app.views.StopListDialogView

/**
 * Silences the lint warning about an activity not declared in the manifest.
 */
@SuppressLint("Registered")
open class BaseActivity : MvpAppCompatActivity(), StopListDialogView {

    /**
     * Assigned by the generated presenter binder in this package.
     */
    @InjectPresenter
    lateinit var presenter: BaseActivityPresenter

    /**
     * Set by activityComponent.injectActivity in onCreate, so it cannot be used before that call.
     */
    @Inject lateinit var router: Router
    @Inject lateinit var holder: NavigatorHolder
    lateinit var rootView: View

    /**
     * Built on first access from onResumeFragments, then reused, so every resume attaches the same
     * navigator instance.
     */
    private val navigatorLazy: Lazy<Navigator> = lazy { createNavigator() }
    /**
     * A single SslConfig per activity, so the socket factory and trust manager given to OkHttp in
     * onCreate come from the same instance.
     */
    val stateHolderLazy: Lazy<SslConfig> = lazy { SslConfig() }

    lateinit var binding: ActivityMainBinding
    @Inject lateinit var appCache: AppCache
    @Inject lateinit var activityService: ActivityService

    /**
     * Assigned in initActivityComponent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityComponent: BaseInjector

    private fun createNavigator(): Navigator {

        // The container id comes from the open getContainerId, so a subclass can move navigation
        // into another view.
        return object : NestedRouter(this,null, getContainerId()) {
            override fun setupFragmentTransaction(
                screen: FragmentScreen,
                fragmentTransaction: FragmentTransaction,
                currentFragment: Fragment?,
                nextFragment: Fragment
            ) {
                // Going from InjectedScreenActivity to SmsFragment2 uses no enter animation (0)
                // and activity_open_exit as the exit animation. Every other pair keeps the
                // parent's transaction setup.
                if (currentFragment is InjectedScreenActivity && nextFragment is SmsFragment2) {
                    fragmentTransaction.setCustomAnimations(0, R.anim.activity_open_exit)
                } else {
                    super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)
                }
            }
        }
    }

    fun getStateHolder(): SslConfig {
        return stateHolderLazy.value
    }

    private fun getNavigatorLazyValue(): Navigator {
        return navigatorLazy.value
    }

    fun getObterelComponent(): AppComponent {
        // The !! throws if the application has not created its component yet.
        return (application as ObterelApplication).appComponent!!
    }

    open fun getContainerId(): Int {
        return R.id.content_main
    }

    fun getContentFragment(): BaseMvpFragment? {
        return supportFragmentManager.findFragmentById(R.id.content_main) as? BaseMvpFragment
    }

    fun findVisibleChildScreen(): BaseFragment? {
        val currentFragment= getContentFragment()
        val fragments= currentFragment?.childFragmentManager?.fragments
        // findLast returns the last visible child in the manager's list. The result is null when
        // there is no content fragment, no visible child, or the child is not a BaseFragment.
        return fragments?.findLast{ it.isVisible } as? BaseFragment
    }

    fun syncDarkMode() {
        val manager = application as ObterelApplication
        val notificationsEnabled = manager.notificationsEnabled()
        // Writes to the cache only when the application's current notification state differs from
        // the cached flag.
        if (appCache.isNotificationEnabled() != notificationsEnabled) {
            appCache.setNotificationEnabled(notificationsEnabled)
        }
    }

    @ProvidePresenter
    fun providePresenter(): BaseActivityPresenter {
        return presenter
    }

    /**
     * Must run before injectActivity, and needs the application component to exist already.
     */
    fun initActivityComponent() {
        activityComponent = DaggerBaseInjector
            .builder()
            .appComponent(getObterelComponent())
            .activityModule(createActivityModule())
            .build()
    }

    fun createActivityModule(): ActivityModule = ActivityModule(this)

    fun disableNavBarContrast() {
        // isNavigationBarContrastEnforced exists from API 29 (Q), so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
    }

    private fun showErrorAlert(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", null)
            .create()
            .show()
    }

    fun showErrorDialog(message: String) {
        // The content fragment's children are refreshed first. The dialog is then tagged with its
        // own argumentsDescription.
        getContentFragment()?.refreshChildFragments()
        val dialogFragment = BaseInfoDialog.newInstance(getString(R.string.error_title), message)
        dialogFragment.show(supportFragmentManager, dialogFragment.argumentsDescription())
    }

    fun showInvalidDepartmentDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.invalid_department)
            .setPositiveButton("OK", null)
            .create()
            .show()
    }

    override fun showToast(message: Int) {
        // Without a BaseMvpFragment in the container, the message is dropped.
        getContentFragment()?.let { MessageView.showResMessage(it, message, 0) }
    }

    override fun showDefaultError() {
        showToast(R.string.an_error_occurred)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The content fragment sees the event first. Normal dispatch then always runs, and its
        // result is returned.
        ev?.let { getContentFragment()?.dispatchTouchEvent(it) }
        return super.dispatchTouchEvent(ev)
    }

    override fun showError(error: String?) {
        if (error == null) {
            showDefaultError()
        } else {
            getContentFragment()?.let { MessageView.showTextMessage(it, error, 0) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        disableNavBarContrast()
        enableEdgeToEdge()

        // Injection happens before super.onCreate so the injected fields are set before fragments
        // restored from savedInstanceState can reach them.
        initActivityComponent()
        activityComponent.injectActivity(this)
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        rootView = window.decorView.rootView

        val okHttpClient = OkHttpClient.Builder()
            .sslSocketFactory(getStateHolder().socketFactory(), getStateHolder().trustManager())
            .build()

        // Runs on every activity creation, so a recreated activity reinitializes the viewer with a
        // fresh client.
        BigImageViewer.initialize(GlideImageLoader.with(applicationContext, okHttpClient))

        syncDarkMode()
    }

    override fun onPause() {
        // Detaching before super.onPause keeps router commands sent while paused from being
        // applied to this activity's fragments.
        holder.removeNavigator()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attaching here, after the fragments have resumed, means commands run against a restored
        // fragment manager.
        holder.setNavigator(getNavigatorLazyValue())
    }

    /**
     * Example: ApiError.WithCode with null text and code 404 shows error_with_code formatted with
     * 404 in a dialog. A null code formats with "" instead.
     */
    override fun handleError(e: Throwable) {
        when (e) {
            is ApiError.Simple -> {
                // A null text becomes "". That is non-null, so an empty text message is shown
                // instead of the default error.
                showError(e.text() ?: "")
            }
            is ApiError.WithCode -> {
                val errorMessage = e.text() ?: getString(
                    R.string.error_with_code,
                    e.code() ?: ""
                )
                showErrorDialog(errorMessage)
            }
            is ApiErrors -> {
                showError(e.message)
            }
            is OrderException -> {
                // Checked in priority order: the exception's own cancelled promo events, then
                // those in its cart, then the invalid-department code, then the plain message.
                // Only the first promo title is shown.
                val errors = e.cancelledPromoEvents
                if (errors != null && errors.isNotEmpty()) {
                    showErrorAlert(getString(R.string.error_promo_cancelled, errors[0].title))
                } else if (e.cart?.promoeventsCancelled?.isNotEmpty() == true) {
                    showErrorAlert(getString(R.string.error_promo_cancelled, e.cart!!.promoeventsCancelled!![0].title))
                } else {
                    if (e.code == OrderException.Reason.INVALID_DEPARTMENT_DELIVERY.code) {
                        showInvalidDepartmentDialog()
                    } else {
                        showError(e.message)
                    }
                }
            }
            else -> {
                showDefaultError()
            }
        }
    }

    override fun showStopListDialog(stopList: List<StopListItem>, cartIsEmpty: Boolean) {
        val stopListDialog =
            supportFragmentManager.findFragmentByTag("StopListNewDialog.TAG") as? DialogFragment
        // While a stop-list dialog with this tag is visible, a new stop list is ignored, so only
        // one dialog is shown at a time.
        if (stopListDialog?.dialog?.isShowing == true) return

        val cartScreen = findVisibleChildScreen()
        // Navigation from the dialog is offered only on the cart screens and only when the cart has items
        val popupNavigation =
            (cartScreen is CartDeliveryFragment || getContentFragment() is FlowFragment) && !cartIsEmpty
        val dialog = StopListNewDialog.newInstance(stopList, popupNavigation)
        // The tag must stay identical to the lookup above for the duplicate check to work.
        dialog.show(supportFragmentManager, "StopListNewDialog.TAG")
    }
}
