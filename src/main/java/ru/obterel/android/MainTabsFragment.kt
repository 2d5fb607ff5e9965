/*
 * Hosts the app's main screen: a side drawer menu plus a nested Cicerone navigator that shows tab
 * screens in the child container. onCreate builds and injects the DI component, then reads the
 * launch arguments once and routes them through handleNavigation to home, cart, chat, order,
 * rating or bonus screens. The Moxy presenter then drives the drawer through the MainView
 * callbacks: menu items, guest or profile state, the bonus card and the notification badge. Two
 * routers are in play: the injected router replaces the root or nested screens, while the
 * inherited appRouter pushes screens on top; each drawer click ends with closeDrawer.
 */
package ru.obterel.android

import analytics2.AnalyticsEvent
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.text.BidiFormatter
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import config.NavigationConfig
import app.debug.DebugMenu
import dev.chrisbanes.insetter.applyInsetter
import app.di.AppScreensInjector
import app.di.ScreenComponent
import app.ui.keyboard.hideGone
import app.ui.keyboard.setGradientBackground
import app.ui.keyboard.show
import javax.inject.Inject
import menu.NavigationAdapter
import menu.NavigationItem
import app.model.User
import modules.CoreModule
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import core.holder.Provider
import ru.obterel.android.MainActivity.NavigationAction
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.databinding.FragmentBurgerMenuBinding
import ru.obterel.android.feature.catalog.screens.home.HomeFragment
import ru.obterel.android.feature.order.rating.RatingOrderRedesignFragment
import ru.obterel.android.presenter.BurgerMenuPresenter
import ru.tinkoff.decoro.Mask
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import app.settings.AppSettings
import credentials.CredentialStore
import app.ui.base.BaseMvpFragment
import app.ui.base.viewBinding
import app.navigation.NestedRouter
import app.util.KeyboardUtils
import app.util.PriceFormatter
import app.views.MainView

/**
 * Implements MainView so the presenter can push drawer state, and Provider so nested screens can
 * fetch the injector built in initComponent.
 */
class MainTabsFragment : BaseMvpFragment(), MainView, Provider<AppScreensInjector> {
    /**
     * Moxy obtains this instance through providePresenter, so field injection must already have
     * filled it in.
     */
    @InjectPresenter
    @Suppress("unused")
    lateinit var burgerMenuPresenter: BurgerMenuPresenter

    /**
     * Stays null until initComponent runs; get() dereferences it with !!, so asking for the
     * injector before onCreate throws.
     */
    @JvmField
    var component: AppScreensInjector? = null

    @Inject lateinit var appCache: AppCache
    @Inject lateinit var credentialStore: CredentialStore

    @Inject override lateinit var router: Router

    @Inject override lateinit var lifecycleHandler: NavigatorHolder

    val binding: FragmentBurgerMenuBinding by viewBinding(FragmentBurgerMenuBinding::bind)

    /**
     * Built lazily on first use. The click handler sends two known url keys to in-app screens and
     * opens any other url externally; every branch then closes the drawer.
     */
    val adapter: NavigationAdapter by lazy {
        NavigationAdapter { navItem ->
            when (navItem.url) {
                "departments_navigation_url" -> {
                    appRouter.navigateTo(ScreenFactory.departmentsInfoScreen())
                    closeDrawer()
                }
                "delivery_conditions_navigation_url" -> {
                    appRouter.navigateTo(ScreenFactory.simpleScreen())
                    closeDrawer()
                }
                else -> {
                    openUrl(navItem.url)
                    closeDrawer()
                }
            }
        }
    }

    /**
     * Read in onViewCreated, so appCache must be injected by then: chat disabled gives the
     * contacts label, chat enabled gives the pick-up points label.
     */
    val titleText: String
        get() = if (appCache.chatEnabled.not()) {
            getString(R.string.contacts)
        } else {
            getString(R.string.have_pick_up_points)
        }

    override val layoutId: Int
        get() = R.layout.fragment_burger_menu

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because the presenter delegate may ask
        // providePresenter for the injected presenter during that call.
        initComponent()
        super.onCreate(savedInstanceState)
        // Arguments are handled only on a fresh start; after recreation the fragment manager
        // restores the child back stack, and routing again would push the target screens a second
        // time.
        if (savedInstanceState == null) {
            readNavigationArguments()
        }
        System.out.println("onCreate MainTabs")
        // Login flow results pick the follow-up screen: "chat" opens otherScreen, "cart" goes
        // through openCart with its token check, and "login_from_banners" starts the bonus flow;
        // an empty or unknown value does nothing.
        setFragmentResultListener("ru.goulash.skyfood.LoginFlowFragment.REQUEST_KEY") { _, bundle ->
            System.out.println("setFragmentResultListener LoginFlowFragment")
            when (bundle.getString("ru.goulash.skyfood.LoginFlowFragment.ARG_SCREEN", "")) {
                "chat" -> {
                    appRouter.navigateTo(ScreenFactory.otherScreen())
                }
                "cart" -> {
                    openCart()
                }
                "login_from_banners" -> onLoginBonusRequested()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        binding.mainNavBinding.burgerMenuOrders.text = titleText
        binding.profileInfoLoginBinding.constraintLayout.setGradientBackground(16)
        binding.profileInfoLoginBinding.firstTextView.setGradientBackground(16)
        // The drawer layout is shown only after the views have their listeners and texts set.
        binding.drawerLayout.show()
    }

    private fun initComponent() {
        component = ScreenComponent.builder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
        // The component was assigned on the line above, so the dereference cannot see null here.
        component!!.injectMainTabs(this)
    }

    @ProvidePresenter
    @Suppress("unused")
    fun providePresenter(): BurgerMenuPresenter = burgerMenuPresenter

    fun setupViews() {
        binding.subtitleText.setOnClickListener {
            openUrl("https://studio.example/")
            closeDrawer()
        }
        binding.titleText.text = getString(R.string.burger_menu_version, "1.58.00")
        binding.recyclerView.adapter = adapter
        // A new listener object is created here, with its own lazily built animator.
        binding.scrollView.setOnScrollChangeListener(createScrollListener())

        binding.tabs.setOnClickListener {
            openUrl("https://studio.example/")
            binding.drawerLayout.closeDrawer(8388611, true)
        }
        // Only debug builds let the version text open the debug helper, which gets the credential
        // store.
        if (NavigationConfig.isDebug) {
            val helper = DebugMenu(credentialStore)
            binding.titleText.setOnClickListener { helper.onVersionClicked(it!!) }
        }
    }

    // Raises the cards' elevation while the menu is scrolled away from the top
    fun createScrollListener() = object : NestedScrollView.OnScrollChangeListener {
        // The animator ends exactly at this value; onScrollChange compares the current elevation
        // to it with ==, so the two must stay equal.
        val defaultElevation: Float = 24f
        // Built on first access and started right away; each frame writes the same animated value
        // to both cards, so they always share one elevation.
        val valueAnimator: ValueAnimator by lazy {
            ValueAnimator.ofFloat(0f, defaultElevation).apply {
                duration = 50L
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    binding.bottomCard.cardElevation = it.animatedValue as Float
                    binding.tabs.cardElevation = it.animatedValue as Float
                }
                start()
            }
        }

        override fun onScrollChange(
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // Only crossings of the top edge react: leaving scrollY 0 (for example 0 to 12) raises
            // elevation from 0 toward 24, and returning to 0 runs it in reverse. Scrolls that stay
            // below the top change nothing, and a crossing made while the elevation is between 0
            // and 24 is ignored.
            if (oldScrollY == 0 && scrollY > 0) {
                if (binding.bottomCard.cardElevation == 0f) {
                    valueAnimator.start()
                }
            } else if (oldScrollY > 0 && scrollY == 0) {
                if (binding.bottomCard.cardElevation == defaultElevation) {
                    valueAnimator.reverse()
                }
            }
        }
    }

    /**
     * Replaces the whole list the presenter sent; clicks on these items go to the handler in
     * adapter.
     */
    override fun showMenuItems(items: MutableList<NavigationItem>) {
        adapter.items = items
    }

    /**
     * Both version text views get padding from the window insets, so it follows insets rather than
     * a fixed value.
     */
    override fun onViewReady() {
        with(binding.subtitleText) {
            applyInsetter {
                type(false, true) {
                    padding()
                }
            }
        }

        with(binding.titleText) {
            applyInsetter {
                type(false, true) {
                    padding()
                }
            }
        }
    }

    /**
     * A null user means not logged in and switches the drawer to the guest layout; otherwise the
     * profile layout is filled from the user.
     */
    override fun onUserUpdated(user: User?) {
        with(user) {
            if (this == null) {
                showGuestState()
            } else {
                showProfileInfo(this)
            }
        }
    }

    override fun setNotificationVisible(visibility: Boolean) {
        binding.mainNavBinding.burgerMenuOrders.setNotificationShowing(visibility)
    }

    /**
     * There are three states. Bonuses explicitly disabled hide both bonus views; missing
     * bonusSettings count as enabled. A numeric balance and a discount show the card: balance
     * "150" with discount 5.0 gives a "5" percent label and the plural string for 150. Otherwise
     * the registration prompt is shown.
     */
    override fun renderBonusCard(settings: AppSettings, user: User) {
        val bonus = binding.profileInfoLoginBinding
        // A missing balance or a non-numeric one parses to null, which leads to the registration
        // prompt branch.
        val cardCode = user.bonusCard?.bonuses?.toIntOrNull()
        val initCardPercent = user.bonusCard?.discount
        if (settings.bonusSettings?.isEnabled == false) {
            bonus.firstTextView.hideGone()
            bonus.constraintLayout.hideGone()
        } else if (cardCode != null && initCardPercent != null) {
            bonus.firstTextView.hideGone()
            bonus.thirdTextView.text = getString(R.string.bonuses_percent, initCardPercent.toInt().toString())
            bonus.secondTextView.text =
                resources.getQuantityString(R.plurals.bonuses_amount, cardCode, PriceFormatter.format(cardCode))
            bonus.constraintLayout.setOnClickListener {
                appRouter.navigateTo(ScreenFactory.flaggedPageScreen())
                closeDrawer()
            }
            bonus.constraintLayout.show()
        } else {
            bonus.constraintLayout.hideGone()
            bonus.firstTextView.show()
            bonus.firstTextView.setOnClickListener {
                // The result listener is set before navigating so that, once registration reports
                // back, the bonus page replaces the registration screen with isAfterRegistration
                // set.
                appRouter.setResultListener("REQUEST_KEY_REGISTRATION_BONUS") {
                    appRouter.replaceScreen(ScreenFactory.flaggedPageScreen(isAfterRegistration = true))
                }
                appRouter.navigateTo(ScreenFactory.registrationBonusScreen())
                closeDrawer()
            }
        }
    }

    /**
     * Hides both logged-in sections and shows the guest header and guest menu. The login entry
     * passes this class's canonical name as the source, or an empty string if the name is null.
     */
    fun showGuestState() {
        binding.profileInfoLoginBinding.root.hideGone()
        binding.mainNavBinding.root.hideGone()

        with(binding.profileInfoNoLoginBinding) {
            textView.setOnClickListener {
                appRouter.navigateTo(
                    ScreenFactory.sourcedScreen(
                        "login",
                        true,
                        false,
                        MainTabsFragment::class.java.canonicalName ?: ""
                    )
                )
                closeDrawer()
            }
            root.show()
        }
        binding.mainNavNoLoginBinding.root.show()
    }

    /**
     * The mirror of showGuestState: the guest views are hidden before the profile and the
     * logged-in menu are filled and shown.
     */
    fun showProfileInfo(user: User) {
        val profileInfoNoLogin = binding.profileInfoNoLoginBinding
        profileInfoNoLogin.root.hideGone()
        binding.mainNavNoLoginBinding.root.hideGone()

        with(binding.profileInfoLoginBinding) {
            // With a blank or null name the phone takes the main line and the second line is
            // hidden; otherwise the name goes on top and the phone below.
            if (user.name.isNullOrBlank()) {
                fifthTextView.text = user.phone.formatPhone()
                fourthTextView.hideGone()
            } else {
                fifthTextView.text = user.name
                fourthTextView.text = user.phone.formatPhone()
            }
            fifthTextView.setOnClickListener {
                appRouter.navigateTo(ScreenFactory.editProfileScreen())
                closeDrawer()
            }
            root.show()
        }

        with(binding.mainNavBinding) {
            burgerMenuOrders.setOnClickListener {
                appRouter.navigateTo(ScreenFactory.otherScreen())
                closeDrawer()
            }
            burgerMenuCatalog.setOnClickListener {
                openOrders()
                closeDrawer()
            }
            cafe.setOnClickListener {
                appRouter.navigateTo(ScreenFactory.blankScreen())
                closeDrawer()
            }
            // The saved-cards entry is visible only when the user has at least one card.
            burgerMenuPromotions.isVisible = user.cards.isNotEmpty()
            burgerMenuPromotions.setOnClickListener {
                appRouter.navigateTo(ScreenFactory.savedCardsScreen())
                closeDrawer()
            }
            // The referral entry exists only when the user carries referral data; each click logs
            // an analytics event tagged with the sidebar screen name before opening the referral
            // screen.
            val referralSystem = user.referral
            if (referralSystem != null) {
                burgerMenuSales.show()
                burgerMenuSales.setOnClickListener {
                    utility.track(AnalyticsEvent.REFERRAL_PROGRAM, mapOf("screen_name" to "profile_sidebar"))
                    appRouter.navigateTo(ScreenFactory.referralScreen(referralSystem))
                    closeDrawer()
                }
            } else {
                burgerMenuSales.hideGone()
            }
            root.show()
        }
    }

    /**
     * Uses the cached user rather than a fresh one: with no bonus card code it starts the
     * registration bonus flow and its result listener, otherwise it opens the bonus page directly.
     */
    fun onLoginBonusRequested() {
        val code = appCache.user?.bonusCard?.code
        if (code == null) {
            appRouter.setResultListener("REQUEST_KEY_REGISTRATION_BONUS") {
                appRouter.replaceScreen(ScreenFactory.flaggedPageScreen(isAfterRegistration = true))
            }
            appRouter.navigateTo(ScreenFactory.registrationBonusScreen())
        } else {
            appRouter.navigateTo(ScreenFactory.flaggedPageScreen())
        }
    }

    /**
     * An open drawer takes the back press, and the drawer is closed; true tells the caller the
     * press was handled.
     */
    override fun isBackHandled(): Boolean {
        return if (binding.drawerLayout.isDrawerOpen(8388611)) {
            binding.drawerLayout.closeDrawer(8388611, true)
            true
        } else {
            false
        }
    }

    /**
     * Int extras that are absent read as 0 through getInt, while newInstance stores Int.MIN_VALUE
     * for null ids. A fragment created without arguments opens the home screen.
     */
    fun readNavigationArguments() {
        val arguments = arguments
        if (arguments != null) {
            handleNavigation(
                NavigationAction.fromAction(arguments.getString("ru.goulash.skyfood.extra.NAVIGATION.ACTION", null)),
                arguments.getInt("ru.goulash.skyfood.extra.NAVIGATION.ORDER_ID"),
                arguments.getInt("ru.goulash.skyfood.extra.NAVIGATION.CATEGORY_ID"),
                arguments.getInt("ru.goulash.skyfood.extra.NAVIGATION.PRODUCT_ID"),
                arguments.getBundle("ru.goulash.skyfood.extra.NAVIGATION.FEEDBACK_PUSH"),
                arguments.getBoolean("ru.goulash.skyfood.extra.NAVIGATION_IS_NEW_ORDER"),
            )
        } else {
            openDefaultScreen()
        }
    }

    /**
     * Most actions first reset the root to home, so back from the pushed screen lands on home. The
     * category and product actions replace the current screen with home set to those ids,
     * APP_LAUNCH leaves the stack untouched, and a null action opens home.
     */
    fun handleNavigation(
        navigate: NavigationAction?,
        orderId: Int,
        categoryId: Int,
        productId: Int,
        feedbackPush: Bundle?,
        isNewOrder: Boolean
    ) {
        when (navigate) {
            NavigationAction.SCORE_ORDER -> {
                showRatingDialog(orderId)
            }
            NavigationAction.SHOW_ORDER -> {
                val orderId2 = if (orderId == Int.MIN_VALUE) Int.MIN_VALUE else orderId
                router.newRootScreen(ScreenFactory.homeScreen())
                appRouter.navigateTo(ScreenFactory.cartOrderScreen(orderId2, isNewOrder))
            }
            NavigationAction.SHOW_CHAT -> {
                router.newRootScreen(ScreenFactory.homeScreen())
                appRouter.navigateTo(ScreenFactory.otherScreen())
            }
            NavigationAction.SHOW_CATEGORY -> {
                router.replaceScreen(ScreenFactory.homeScreen(categoryId))
            }
            NavigationAction.SHOW_PRODUCT -> {
                router.replaceScreen(ScreenFactory.homeScreen(categoryId, productId))
            }
            NavigationAction.SHOW_CART -> openCart()
            NavigationAction.SHOW_PUSH_FEEDBACK -> handleFeedbackPush(feedbackPush)
            NavigationAction.BONUS_CARD -> onLoginBonusRequested()
            NavigationAction.APP_LAUNCH -> { /* doNothing */
            }
            null -> openDefaultScreen()
        }
    }

    /**
     * A null bundle does nothing, not even the root reset; a missing URL entry reads as an empty
     * string.
     */
    private fun handleFeedbackPush(feedbackPush: Bundle?) {
        feedbackPush?.let {
            val serviceUrl = it.getString("ru.goulash.skyfood.extra.FEEDBACK_PUSH.URL", "")
            router.newRootScreen(ScreenFactory.homeScreen())
            appRouter.navigateTo(ScreenFactory.serviceUrlScreen(serviceUrl!!))
        }
    }

    /**
     * Without a token the user is sent to login, with HomeFragment's name as the source; with a
     * token the delivery cart opens through the nested router.
     */
    fun openCart() {
        if (credentialStore.token == null) {
            val localId = HomeFragment::class.java.canonicalName
            appRouter.navigateTo(ScreenFactory.sourcedScreen("cart", true, false, localId ?: ""))
        } else {
            router.navigateTo(ScreenFactory.cartDeliveryScreen())
        }
    }

    fun openOrders() {
        appRouter.navigateTo(ScreenFactory.cartOrderScreen())
    }

    fun openDefaultScreen() {
        router.newRootScreen(ScreenFactory.homeScreen())
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(8388611, true)
    }

    /**
     * Home becomes the root first so the rating dialog, hosted in the child fragment manager under
     * a fixed tag, sits over the home screen.
     */
    fun showRatingDialog(orderId: Int) {
        router.newRootScreen(ScreenFactory.homeScreen())
        val dialog = RatingOrderRedesignFragment.newInstance(orderId)
        dialog.show(childFragmentManager, "RatingOrderRedesign")
    }

    /**
     * Nested screens report up to the parent fragment's router when the parent is a
     * BaseMvpFragment, else to appRouter, and are placed in content_fragment_container using
     * childManager.
     */
    override fun createComponent(): Navigator {
        val parentRouter = (parentFragment as? BaseMvpFragment)?.router ?: appRouter
        return TabsNavigator(parentRouter, requireActivity(), childManager)
    }

    /**
     * On a touch-down outside the focused EditText, focus is cleared and the keyboard hidden. Raw
     * screen coordinates are used because getGlobalVisibleRect gives screen-space bounds; a tap at
     * rawX 500 outside a field spanning 40 to 400 triggers this. Other actions, and focus on
     * non-EditText views, are ignored.
     */
    override fun dispatchTouchEvent(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = requireActivity().currentFocus
            if (currentFocus is EditText) {
                val outRect = Rect()
                currentFocus.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    currentFocus.clearFocus()
                    KeyboardUtils.hideKeyboard(requireActivity())
                }
            }
        }
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(8388611, true)
    }

    /**
     * The decoro mask fills the Russian phone slots from the raw digits; a null receiver is passed
     * to insertFront as it stands. The result is wrapped by BidiFormatter so it keeps its order
     * inside bidirectional text.
     */
    fun String?.formatPhone(): String {
        val mask: Mask = MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true)
        mask.insertFront(this)
        return BidiFormatter.getInstance().unicodeWrap(mask.toString())
    }

    companion object {

        /**
         * Null ids are stored as Int.MIN_VALUE, so handleNavigation always gets an Int; a null
         * action stores a null string, which fromAction then receives.
         */
        fun newInstance(
            navigation: NavigationAction?,
            orderId: Int?,
            categoryId: Int?,
            productId: Int?,
            feedbackBundle: Bundle?,
            isNewOrder: Boolean
        ): MainTabsFragment {
            return MainTabsFragment().apply {
                arguments = Bundle(5).apply {
                    putString("ru.goulash.skyfood.extra.NAVIGATION.ACTION", navigation?.action)
                    putInt("ru.goulash.skyfood.extra.NAVIGATION.ORDER_ID", orderId ?: Int.MIN_VALUE)
                    putInt("ru.goulash.skyfood.extra.NAVIGATION.CATEGORY_ID", categoryId ?: Int.MIN_VALUE)
                    putInt("ru.goulash.skyfood.extra.NAVIGATION.PRODUCT_ID", productId ?: Int.MIN_VALUE)
                    putBundle("ru.goulash.skyfood.extra.NAVIGATION.FEEDBACK_PUSH", feedbackBundle)
                    putBoolean("ru.goulash.skyfood.extra.NAVIGATION_IS_NEW_ORDER", isNewOrder)
                }
            }
        }
    }

    /**
     * Hands out the component built in onCreate; calling it earlier throws.
     */
    override fun get(): AppScreensInjector = component!!

    /**
     * Passes the router, activity, container id and fragment manager through to NestedRouter in
     * its own order.
     */
    class TabsNavigator(router: Router, activity: FragmentActivity, fragmentManager: FragmentManager) :
        NestedRouter(activity, router, R.id.content_fragment_container, fragmentManager)
}
