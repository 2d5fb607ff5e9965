/*
 * Shows a login-method screen opened from the cart, with a grid of login types, a Compose phone
 * input and a Compose network-error banner, all driven by a Moxy presenter through the
 * LoginTypesView callbacks. showLoginTypes fills the adapter and raises the keyboard on the phone
 * field. A tapped type goes back to the presenter, and openLoginScreen later moves to the SMS
 * screen, waiting for the keyboard to finish hiding when it is open. An insets listener on the
 * scroll view pads the content, hides a message when space runs out and starts a one-off logo
 * animation the first time the keyboard appears. Two flags remember the keyboard and the animation
 * through the saved-state bundle, so neither repeats after recreation.
 */
package ru.obterel.android.feature.login

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import analytics2.AnalyticsEvent
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.auth.LoginType2 as LoginType
import app.ui.base.BaseFragment
import app.di.LoginInjector
import androidx.compose.runtime.collectAsState
import javax.inject.Inject
import app.util.KeyboardUtils
import kotlin.math.max
import app.loginflow.LoginTypeAdapter
import app.loginflow.UiLoginTypeModel as LoginTypeModel
import app.loginflow.LoginTypesView
import app.loginflow.toLoginCallbacks
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import networkconnection.ui.NetworkErrorConnectionScreen
import app.nutrients.ui.PhoneNumberInput
import profile.EditProfileViewModel
import profile.toNetworkErrorActions
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.databinding.FragmentAuthCartBinding
import app.textlinks.LinkTextFormatter
import app.ui.base.viewBinding
import app.ui.keyboard.hideGone
import app.ui.keyboard.hideInvisible
import app.ui.keyboard.show
import viewmodel.ViewModelFactory

class LoginFromCartFragment : BaseFragment(), LoginTypesView {

    companion object {
        /**
         * Stores the three flags in the arguments bundle. onCreate, setupButtons, loginWithPhone
         * and the withAnimation property read these exact keys back, so each key here must match
         * its reader character for character.
         */
        fun create(
            showNavBar: Boolean,
            canSkip: Boolean,
            withAnimation: Boolean,
        ) = LoginFromCartFragment().apply {
            arguments = Bundle().apply {
                putBoolean("ru.goulash.skyfood.extra.EXTRA_FROM_SHOW_NAV_BAR", showNavBar)
                putBoolean("ru.goulash.skyfood.extra.EXTRA_FROM_CAN_SKIP", canSkip)
                putBoolean("ru.goulash.skyfoodextra.WITH_ANIMATION", withAnimation)
            }
        }
    }

    @Inject lateinit var navigationRouter: Router
    /**
     * Every navigation in this screen goes through this router: the privacy-policy link, the back
     * arrow and the SMS screen.
     */
    @Inject lateinit var router: Router
    @Inject lateinit var appCache: AppCache
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Moxy's binder assigns this field through the generated PresenterField.
     */
    @InjectPresenter
    lateinit var presenter: LoginFromCartPresenter

    /**
     * Set the first time the insets listener sees the keyboard. While it is false, each
     * showLoginTypes call focuses the phone input again.
     */
    private var wasShowedKeyboard = false
    /**
     * Set when the logo animation starts. Once it is true, onViewCreated lays out the final,
     * post-animation state directly.
     */
    private var wasShowedAnimation = false

    private val binding by viewBinding(FragmentAuthCartBinding::bind)
    /**
     * Lazy because the arguments only exist after create. If the key is missing, the value is
     * false.
     */
    private val withAnimation: Boolean by lazy {
        requireArguments().getBoolean("ru.goulash.skyfoodextra.WITH_ANIMATION", false)
    }

    /**
     * Lazy, so one adapter outlives view recreation. setupGrid attaches it, and the span lookup
     * reads its itemCount.
     */
    private val adapter by lazy { LoginTypeAdapter(::onLoginTypeSelected) }

    /**
     * Holds the error state shown by the network-error banner. It is built with the injected
     * factory, so it may only be touched after injection in onCreate.
     */
    private val viewModel: EditProfileViewModel by viewModels { viewModelFactory }

    override fun showLoginTypes(types: List<LoginTypeModel>) {
        adapter.submitList(types)

        if (!wasShowedKeyboard) {
            focusPhoneInput()
        }
    }

    /**
     * Reports the analytics event before handing the choice to the presenter.
     */
    private fun onLoginTypeSelected(type: LoginTypeModel) {
        getEventReporter().sendEvent(AnalyticsEvent.SELECT_LOGIN_TYPE)
        presenter.onLoginTypeClicked(type)
    }

    override val layoutResId: Int? get() = R.layout.fragment_auth_cart

    override fun setupInsets() {
        super.setupInsets()

        // The listener returns the insets it receives, so they are not consumed here.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scroll) { v, insets ->
            onApplyInsets(v, insets)
        }
    }

    override fun openLoginScreen(phone: String, type: LoginType) {
        // Does nothing once the fragment has no view.
        val rootView = view ?: return
        val insets = ViewCompat.getRootWindowInsets(rootView)
        // Null root insets, for a detached view, are treated as no keyboard.
        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
            // Показываем прогресс, скрываем клавиатуру, переход при завершении анимации
            setLoading(true)
            hideKeyboard()

            // The transition to the SMS screen waits until the keyboard-hide animation ends.
            // onProgress passes the insets through untouched, and onEnd clears the progress
            // overlay and navigates.
            ViewCompat.setWindowInsetsAnimationCallback(rootView, object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    setLoading(false)
                    loginWithPhone(phone, type)
                }

                override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
                    return insets
                }
            })
        } else {
            // Если клавиатуры нет, то нет и анимации
            loginWithPhone(phone, type)
        }
    }

    /**
     * The progress overlay is never shown while the banner is visible, which is the state before
     * the logo animation runs. Hiding always sets it to GONE.
     */
    override fun setLoading(value: Boolean) {
        if (value) {
            if (binding.banner.visibility != View.VISIBLE) {
                binding.loading.root.show()
            }
        } else {
            binding.loading.root.hideGone()
        }
    }

    private fun hideKeyboard() {
        // Drops focus from the phone input as well as closing the keyboard.
        binding.promo.clearFocus()
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    override fun navigateNext() {
        showMessage(R.string.skip_general)
    }

    /**
     * Also serves as the retry action of the network-error banner in initCompose.
     */
    override fun loadLoginTypesOnSkip() {
        presenter.loadLoginTypes()
    }

    @ProvidePresenter
    fun providePresenter(): LoginFromCartPresenter = presenter

    /**
     * The view model receives the same value for the banner's Compose state. A non-null throwable
     * shows the banner and null hides it.
     */
    override fun showThrowable(data: Throwable?) {
        viewModel.showError(data)
        binding.connectionErrorNotification.root.visibility = if (data != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On first creation the bundle is null, so both flags start false.
        wasShowedKeyboard = savedInstanceState?.getBoolean("saveArgs.WAS_SHOWED_KEYBOARD", false) ?: false
        wasShowedAnimation = savedInstanceState?.getBoolean("saveArgs.BUNDLE_WAS_SHOWED_ANIMATION", false) ?: false

        // A missing argument counts as false.
        val showBottomNav = arguments?.getBoolean("ru.goulash.skyfood.extra.EXTRA_FROM_SHOW_NAV_BAR") == true
        setNavigationBarVisible(showBottomNav)

        // Injection runs before super.onCreate, so the injected fields, including the view-model
        // factory, exist by the time the base class creates.
        getComponent(LoginInjector::class.java)
            .injectLoginFromCart(this)

        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("saveArgs.WAS_SHOWED_KEYBOARD", wasShowedKeyboard)
        outState.putBoolean("saveArgs.BUNDLE_WAS_SHOWED_ANIMATION", wasShowedAnimation)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pre-animation layout is shown only when animation was requested and has not yet
        // played. For example, after a rotation that follows the animation, the final layout
        // appears at once.
        setAnimationPrepared(!wasShowedAnimation && withAnimation)

        setupGrid()
        setupButtons()
        setupRegistrationText()
        initCompose()
    }

    private fun focusPhoneInput() {
        binding.promo.apply {
            requestFocus()
            KeyboardUtils.showKeyboard(requireActivity())
        }
    }

    /**
     * The link range starts one character after the first part. For example, with a first part of
     * 10 characters and a second of 7, the range runs from 11 to 18. Without a context both parts
     * are empty and the range is 1 to 1.
     */
    private fun setupRegistrationText() {
        val messageFirstPart = context?.getString(R.string.sms_fragment_auth_message_start_part) ?: ""
        val messageSecondPart = context?.getString(R.string.sms_fragment_auth_message_mid_part) ?: ""
        LinkTextFormatter.applyClickableText(
            textView = binding.text,
            onClick = ::onRegisterClick,
            text = messageFirstPart,
            boldText = messageSecondPart,
            startLinkIndex = messageFirstPart.length + 1,
            endLinkIndex = messageFirstPart.length + 1 + messageSecondPart.length,
        )
    }

    private fun onRegisterClick(view: View) {
        router.navigateTo(ScreenFactory.privacyPolicyScreen())
    }

    private fun setupGrid() {
        // The cast throws if the list's layout manager is not a GridLayoutManager.
        val gridLayoutManager = binding.reservedList.layoutManager as GridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 5 items, position 4 takes 2 spans and the others take 1. With 4 items,
                // every item takes 1 span.
                return if (adapter.itemCount % 2 > 0 && position == adapter.itemCount - 1) {
                    // Последний элемент при нечетном общем количестве занимает две ячейки сетки
                    2
                } else {
                    // По умолчанию элемент занимает одну ячейку сетки
                    1
                }
            }
        }

        binding.reservedList.adapter = adapter
    }

    private fun setupButtons() {
        // The back arrow appears only when the nav-bar flag is set, and it closes this screen
        // through the router.
        if (arguments?.getBoolean("ru.goulash.skyfood.extra.EXTRA_FROM_SHOW_NAV_BAR") == true) {
            binding.arrow.show()
            binding.arrow.setOnClickListener { router.exit() }
        } else {
            binding.arrow.hideGone()
        }
        val canSkip = arguments?.getBoolean("ru.goulash.skyfood.extra.EXTRA_FROM_CAN_SKIP") == true
        if (canSkip) {
            binding.toDoOrder.show()
            binding.toDoOrder.setOnClickListener {
                getEventReporter().sendEvent(AnalyticsEvent.SKIP_LOGIN)
                // A skip publishes a fragment result with the skipped flag set to true under this
                // request key, for whichever listener is registered on that key.
                setFragmentResult(
                    "ru.goulash.skyfood.SmsFragment.REQUEST_KEY",
                    bundleOf("ru.goulash.skyfood.SmsFragment.RESULT_IS_SKIPPED" to true),
                )
            }
        } else {
            binding.toDoOrder.hideGone()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setAnimationPrepared(isPrepareForAnimation: Boolean) {
        val binding = binding
        // Returning false leaves the touch for the children. Only ACTION_DOWN closes the keyboard.
        binding.reserved.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard()
            }
            false
        }

        // hideInvisible keeps the cart image's layout space while the large image and the banner
        // are shown. The else branch reverses this, using GONE for the large image and the banner.
        if (isPrepareForAnimation) {
            binding.imageAuthCart.hideInvisible()
            binding.image.show()
            binding.banner.show()
        } else {
            binding.imageAuthCart.show()
            binding.image.hideGone()
            binding.banner.hideGone()
        }
    }

    private fun runLogoAnimation() {
        val binding = binding
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 500
        // The distance is half the screen height minus a quarter of the image height minus the
        // content's y. For example, 2000 / 2 - 400 / 4 - 300 = 600 px.
        val height = resources.displayMetrics.heightPixels / 2 - binding.image.height / 4 - binding.contentReserve.y
        animator.addUpdateListener {
            val progress = it.animatedValue as Float
            // As progress goes from 0 to 1, the image rises by the full distance and shrinks to
            // half size. The error content slides up from one own-height below into place, and the
            // banner fades out.
            binding.image.translationY = -progress * height
            binding.image.scaleX = 1 - progress / 2
            binding.image.scaleY = 1 - progress / 2
            binding.contentUnavailable.translationY = (1 - progress) * binding.contentUnavailable.height
            binding.banner.alpha = 1 - progress
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Once the animation finishes, the view swaps to the final layout, with the small
                // cart image shown and the large image and banner gone.
                setAnimationPrepared(false)
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    private fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val binding = binding
        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val statusBarsTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val systemBarsBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        val isKeyboardVisible = imeBottom > 0

        // Bottom padding is the larger of the keyboard and system-bar insets. For example, a
        // keyboard of 800 with bars of 48 gives 800, and no keyboard gives 48.
        binding.scroll.setPaddingRelative(
            binding.scroll.paddingStart,
            statusBarsTop,
            binding.scroll.paddingEnd,
            max(imeBottom, systemBarsBottom),
        )

        val isHideMessage = if (isKeyboardVisible) {
            val inputErrorHeight = binding.promo.height + binding.contentUnavailable.height
            // For example, a scroll height of 2000 minus 60, 800 and 48 minus 1100 for the input
            // and error gives -8. Since that is not above zero, the message is hidden.
            val bottomSpacing = binding.scroll.height - statusBarsTop - imeBottom - systemBarsBottom - inputErrorHeight
            bottomSpacing <= 0
        } else {
            false
        }
        binding.reserveText.visibility = if (isHideMessage) View.GONE else View.VISIBLE


        // Scroll to the phone input
        binding.scroll.scrollTo(0, binding.promo.top)

        if (isKeyboardVisible) {
            // The animation starts only on the first keyboard appearance, and only when it was
            // requested.
            if (withAnimation && !wasShowedAnimation) {
                runLogoAnimation()
                wasShowedAnimation = true
            }

            if (!wasShowedKeyboard) {
                wasShowedKeyboard = true
            }
        }

        return insets
    }



    private fun initCompose() {
        binding.connectionErrorNotification.root.apply {
            // Both compositions are disposed with the fragment's lifecycle, not the view's.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle),
            )
            setContent {
                val state by viewModel.collectState()
                NetworkErrorConnectionScreen(
                    state = state,
                    delegate = viewModel.run {
                        toNetworkErrorActions {
                            // Retry hides the banner, then reloads the login types.
                            binding.connectionErrorNotification.root.visibility = View.GONE
                            loadLoginTypesOnSkip()
                        }
                    },
                )
            }
        }

        binding.promo.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle),
            )
            setContent {
                PhoneNumberInput(
                    state = presenter.phoneNumberStateFlow.collectAsState().value,
                    delegate = presenter.toLoginCallbacks(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .padding(
                            horizontal = dimensionResource(R.dimen.goulash_spacing_xxl),
                        ),
                )
            }
        }
    }

    private fun loginWithPhone(phone: String, type: LoginType) {
        router.navigateTo(
            ScreenFactory.smsScreen(
                phone,
                requireArguments().getBoolean("ru.goulash.skyfood.extra.EXTRA_FROM_SHOW_NAV_BAR"),
                type,
            ),
        )
    }
}
