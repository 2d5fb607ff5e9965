/*
 * Launch screen that plays a logo intro, shows a Compose network-error view backed by
 * EditProfileViewModel, and moves on to whatever screen LaunchPresenter chooses. The presenter
 * first calls playAnimation, then showThrowable or showNavigation. showNavigation cancels both
 * logo animators and picks a route. Banners, main and delivery open at once through a sourced
 * screen when the stored token is null or empty. Otherwise they fade the logo out first, and order
 * and programs always fade out first. The two animator fields are shared by playAnimation,
 * startPulse, showNavigation and onDestroy.
 */
package ru.obterel.android.feature.launch

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import cache.CacheHelper
import networkconnection.ui.NetworkErrorConnectionScreen
import viewmodel.ViewModelFactory
import app.di.LaunchInjector
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import ru.obterel.android.MainActivity
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.FragmentLaunchBinding
import app.ui.base.BaseFragment
import app.ui.base.viewBinding
import profile.EditProfileViewModel
import profile.toNetworkErrorActions
import java.lang.ref.WeakReference

class LaunchFragment : BaseFragment(), LaunchView {
    lateinit var router: Router

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModelFactory is only set by injection in onCreate, so viewModel must not be read before
     * that.
     */
    private val viewModel: EditProfileViewModel by viewModels { viewModelFactory }

    @InjectPresenter
    lateinit var presenter: LaunchPresenter

    /**
     * Releasing the binding also disposes the fragment's disposables.
     */
    private val binding by viewBinding(FragmentLaunchBinding::bind) {
        disposeOnBindingReleased(it)
    }

    /**
     * Holds the endless pulse that runs after the intro; fadeAnimator holds the intro itself.
     */
    private var pulseAnimator: ValueAnimator? = null
    private var fadeAnimator: ValueAnimator? = null

    override val layoutResId get() = R.layout.fragment_launch

    /**
     * Hands Moxy the instance that LaunchInjector put into the presenter field, so that field must
     * be injected before Moxy asks for it.
     */
    @ProvidePresenter
    fun createPresenter(): LaunchPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        setBackEnabled(false)
        // Injection runs before super.onCreate so router, viewModelFactory and presenter are set
        // before the base class runs.
        requireComponent(LaunchInjector::class.java).injectLaunch(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Cancelling the intro sets its isCancelled flag, so no pulse is started after the
        // fragment is destroyed.
        pulseAnimator?.cancel()
        pulseAnimator = null
        fadeAnimator?.cancel()
        fadeAnimator = null
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.connectionErrorBinding.root.let { root ->
            root.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            root.setContent {
                val profileState = viewModel.collectState().value

                NetworkErrorConnectionScreen(
                    state = profileState,
                    delegate = viewModel.toNetworkErrorActions {
                        // Hides the error view before asking the presenter to reload; the reload
                        // also sends showThrowable(null).
                        binding.connectionErrorBinding.root.apply {
                            visibility = View.GONE
                        }
                        retryLoad()
                    },
                )
            }
        }
    }

    override fun showNavigation(navigation: LaunchView.Navigation) {
        // Cancelling here stops the infinite pulse and keeps the intro's end listener from
        // starting a new pulse while the logo fades out.
        pulseAnimator?.cancel()
        fadeAnimator?.cancel()

        when (navigation) {
            LaunchView.Navigation.Banners -> openBannersFlow()
            LaunchView.Navigation.Main -> openMainFlow()
            is LaunchView.Navigation.Order -> openOrderFlow(navigation.orderId)
            LaunchView.Navigation.Delivery -> openSelnoRix()
            is LaunchView.Navigation.Programs -> openProgramsFlow(navigation.hasReferralProgram, navigation.hasBranoNex)
            LaunchView.Navigation.ExitDialog -> showExitDialog()
        }
    }

    override fun showThrowable(value: Throwable?) {
        viewModel.showError(value)
        // A null error hides the view; the presenter sends null at the start of every load.
        binding.connectionErrorBinding.root.visibility = if (value != null) View.VISIBLE else View.GONE
    }

    override fun playAnimation() {
        // Update listeners write through the weak reference, so they do nothing once the logo view
        // has been collected.
        val logoRef = WeakReference(binding.logoImageView)

        fadeAnimator?.cancel()
        // The value runs from 0 to 2 over 800 ms, and alpha is min(0.5 + value / 4, 1). So value 0
        // gives alpha 0.5 at scale 0, value 1 gives 0.75 at scale 1, and value 2 gives 1.0 at
        // scale 2, where the pulse takes over.
        fadeAnimator = ValueAnimator.ofFloat(0f, 2.0f).apply {
            duration = 800
            interpolator = DecelerateInterpolator(1.5f)
            addUpdateListener {
                val value = it.animatedValue as Float
                logoRef.get()?.alpha = minOf(0.5f + value / 4, 1.0f)
                logoRef.get()?.scaleX = value
                logoRef.get()?.scaleY = value
            }
            addListener(object : Animator.AnimatorListener {
                private var isCancelled = false
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // ValueAnimator also calls onAnimationEnd after a cancel, so the flag keeps a
                    // cancelled intro from starting the pulse.
                    if (!isCancelled) startPulse(isWithStartDelay = false)
                }
                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    fun retryLoad() {
        presenter.reload()
    }

    private fun openBannersFlow() {
        // With no token, the banners screen opens immediately with no fade. With a token, the logo
        // fades out and then the banner pager opens.
        if (getCredentialStore().getToken().isNullOrEmpty()) {
           getMainRouter().navigateTo(
                ScreenFactory.sourcedScreen(
                    "banners",
                    false,
                    true,
                    LaunchFragment::class.java.canonicalName ?: ""
                )
            )
        } else {
            fadeOutThen {
                navigateToBanners()
            }
        }
    }

    private fun openMainFlow() {
        if (getCredentialStore().getToken().isNullOrEmpty()) {
            getMainRouter().navigateTo(
               ScreenFactory.sourcedScreen(
                   "main",
                   false,
                   true,
                   LaunchFragment::class.java.canonicalName ?: ""
               )
            )
        } else {
            fadeOutThen {
                navigateToMain()
            }
        }
    }

    /**
     * Unlike banners, main and delivery, this route does not check the token.
     */
    private fun openOrderFlow(orderId: Int) {
        fadeOutThen {
            navigateToOrder(orderId)
        }
    }

    private fun openSelnoRix() {
        if (getCredentialStore().getToken().isNullOrEmpty()) {
            getMainRouter().navigateTo(
                ScreenFactory.sourcedScreen(
                    "delivery",
                    false,
                    true,
                    LaunchFragment::class.java.canonicalName ?: ""
                )
            )
        } else {
            fadeOutThen {
                navigateToDelivery()
            }
        }
    }

    private fun openProgramsFlow(
        hasReferralProgram: Boolean,
        hasBranoNex: Boolean,
    ) {
        fadeOutThen {
            navigateToPrograms(hasReferralProgram, hasBranoNex)
        }
    }

    private fun navigateToBanners() {
        getMainRouter().navigateTo(ScreenFactory.bannerPagerScreen(null, null))
    }

    private fun navigateToMain() {
        getMainRouter().navigateTo(ScreenFactory.mainTabsScreen())
    }

    private fun navigateToOrder(orderId: Int) {
        getMainRouter().navigateTo( ScreenFactory.mainTabsScreen(MainActivity.NavigationAction.SHOW_ORDER, orderId))
    }

    private fun navigateToDelivery() {
        getMainRouter().navigateTo(ScreenFactory.selectDeliveryScreen())
    }

    private fun navigateToPrograms(
        hasReferralProgram: Boolean,
        hasBranoNex: Boolean,
    ) {
        // Goes through the injected router, while every other route uses getMainRouter().
        router.navigateTo(ScreenFactory.programsScreen(hasReferralProgram, hasBranoNex))
    }

    private fun showExitDialog() {
        // Shown for a forced update. Close only finishes the activity, while Exit clears the cache
        // first.
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.Message1313))
            .setPositiveButton(R.string.Close) { di, _ -> finishActivity(di) }
            .setNegativeButton(R.string.Exit) { di, _ -> clearCacheAndFinish(di) }
            .create()

        // The tint is applied in the show listener because AlertDialog creates its buttons only
        // when the dialog is shown.
        dialog.setOnShowListener { di -> tintNegativeButton(dialog, di) }

        dialog.show()
    }

    private fun finishActivity(di: DialogInterface) {
        requireActivity().finish()
    }

    private fun clearCacheAndFinish(di: DialogInterface) {
        CacheHelper.clear(requireContext())
        requireActivity().finish()
    }

    private fun tintNegativeButton(dialog: AlertDialog, di: DialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.topBar)
        )
    }

    private fun fadeOutThen(action: () -> Unit) {
        // Always animates alpha from 1 to 0 over 500 ms, whatever the current alpha is. The action
        // runs in onAnimationEnd, which also fires if the fade is cancelled.
        val fadeOut = ObjectAnimator.ofFloat(binding.logoImageView, "alpha", 1f, 0f).apply {
            duration = 500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    action()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        fadeOut.start()
    }

    private fun startPulse(isWithStartDelay: Boolean) {
        val logoRef = WeakReference(binding.logoImageView)

        pulseAnimator?.cancel()
        // Scale goes 2.0 → 1.9 → 2.0 every 2000 ms, forever. It starts at 2.0, where the intro
        // ends, so the logo does not jump.
        pulseAnimator = ValueAnimator.ofFloat(2.0f, 1.9f, 2.0f).apply {
            duration = 2000
            // The only caller passes false, so the 500 ms delay is never applied.
            startDelay = if (isWithStartDelay) 500 else 0
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                logoRef.get()?.scaleX = value
                logoRef.get()?.scaleY = value
            }
            start()
        }
    }

    private fun disposeOnBindingReleased(binding: FragmentLaunchBinding) {
        // Disposes only once; later releases find the container already disposed.
        if (disposables.isDisposed.not()) {
            disposables.dispose()
        }
    }
}
