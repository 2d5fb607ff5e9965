/*
 * Hosts the home catalog screen and renders what the presenter pushes through the
 * CatalogScreenView callbacks: the catalog grid, the category strip, stories, current orders, the
 * address header, bonuses, the cart button and the order-rating sheet. Dependencies are injected
 * in onCreate. onViewCreated then builds the Compose error view, the click and fragment-result
 * listeners, and every RecyclerView. The category strip and the catalog list stay in step in both
 * directions. Tapping a category chip scrolls the catalog through selectCategoryById, and
 * scrolling the catalog re-selects a chip through syncSelectedCategory while autoSelectCategory is
 * true. Dialog results come back through childFragmentManager fragment-result listeners keyed by
 * fixed strings.
 */
package ru.obterel.android.feature.catalog.screens.home

import app.catalog.ui.CatalogAdapter
import adapters.CategoryAdapter
import app.catalog.ui.OrderAdapter
import adapters.StorageAdapter
import analytics2.AnalyticsEvent
import android.os.Bundle
import android.text.BidiFormatter
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import app.catalog.model.MainCatalogAdapterModel
import app.data.BonusesInfo as BonusesModel
import ru.obterel.android.model.catalog.CatalogItems as CatalogItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import decoration.ItemSpacingDecoration
import app.delivery.DeliveryInfoHelper
import dev.chrisbanes.insetter.applyInsetter
import app.di.AppScreensInjector
import networkconnection.ui.NetworkErrorConnectionScreen
import profile.EditProfileViewModel as ConnectionErrorViewModel
import profile.toNetworkErrorActions as createCallback
import app.ui.keyboard.dpToPx
import app.ui.keyboard.hideGone
import app.ui.keyboard.scrollToPositionTop
import extensions.scrollToPositionWithDirection
import app.ui.keyboard.show
import decoration2.GridSpacingDecoration
import java.util.Date
import kotlin.math.max
import modal.BonusesController
import modal.CheckAddressModal
import modal.DeliveryTimeModal
import app.model.Cart
import app.model.Order as CurrentOrder
import app.model.DeliveryType.Type as DeliveryType
import app.model.OrderInfo
import app.model.PromoPage
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.FragmentHomeNewBinding
import ru.obterel.android.feature.cart.details.dialogs.select_address.CartDetailsSelectAddressDialog
import ru.obterel.android.feature.cart.details.dialogs.select_address.CartDetailsSelectAddressView
import ru.obterel.android.feature.catalog.model.CartItemInfoModel
import ru.obterel.android.feature.catalog.screens.home.dialog.sort.SortCatalogDialog
import ru.obterel.android.feature.catalog.screens.home.dialog.top_dishes.TopDishesDialog
import ru.obterel.android.feature.catalog.screens.item.CartItemDialog
import ru.obterel.android.feature.order.rating.RatingOrderRedesignFragment
import ru.obterel.android.feature.paid_delivery.DeliveryTerms
import ru.obterel.android.feature.user_year_review.flow.UserBrivoNoFragment
import ru.obterel.android.view.component.design_system.GoulashBannerView
import app.home.CatalogScreenView
import search.SearchDishDialog
import tabs.withMainFragment
import app.ui.base.viewBindingDefault
import app.screen.UpdateDialogFragment
import utils.AddressFormatter
import app.util.DateFormatter
import app.util.PriceFormatter
import utils.launchStorePage as showUpdateNotification
import viewmodel.ViewModelFactory
import ru.obterel.android.R

/**
 * Moxy-backed view for HomePresenter; every override of CatalogScreenView is a render call the
 * presenter drives.
 */
class HomeFragment : BaseFragment(), CatalogScreenView {

    /**
     * createPresenter returns this same field, so the injector call in onCreate must fill it
     * before Moxy asks for the presenter.
     */
    @InjectPresenter
    lateinit var presenter: HomePresenter

    /**
     * Read lazily by the viewModels delegate, so it must be injected before viewModel is first
     * touched.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Used for the address-on-map and referral screens, while page and order screens go through
     * the inherited mainRouter.
     */
    lateinit var router: Router

    internal val binding by viewBindingDefault(FragmentHomeNewBinding::bind)
    /**
     * Assigned only in setBottomSheetBehavior. onRatingChanged reads it, so the rating listener
     * must not fire before showScore has run.
     */
    internal lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Backs the Compose network-error screen; showThrowable pushes errors into it.
     */
    internal val viewModel: ConnectionErrorViewModel by viewModels { viewModelFactory }

    /**
     * syncSelectedCategory only acts while this is true. selectCategoryById sets it to false, so a
     * programmatic jump to a category does not re-select chips while the list scrolls.
     */
    internal var autoSelectCategory: Boolean = false

    /**
     * Built lazily with the horizontal-catalog preference read once, on first use. Product
     * actions, subcategory taps and the referral card each get their own callback.
     */
    val catalogAdapter by lazy {
        CatalogAdapter(
            preferences.isHorizontalCatalog(),
            ::onCatalogAction,
            { categoryId, subcategoryId ->
                analytics.logEvent(AnalyticsEvent.CATALOG_SUBCATEGORIES)
                // Subcategory taps are logged first and then handed to the presenter with both
                // ids.
                presenter.onSubcategorySelected(categoryId, subcategoryId)
            },
            { openReferralInvite("product_in_catalog") },
        )
    }

    /**
     * Chip taps go through onCategorySelected, which logs the choice and then scrolls the catalog.
     */
    val categoryAdapter by lazy {
        CategoryAdapter { categoryId, title ->
            onCategorySelected(categoryId, title)
        }
    }

    /**
     * Created once, on first access, by the ScrollListenerProvider initializer;
     * setupCatalogRecycler attaches it to the products list.
     */
    internal val catalogScrollListener: CatalogScrollListener by lazy(ScrollListenerProvider(this))

    /**
     * A story tap is logged, then the tapped item goes to the presenter.
     */
    val storiesAdapter by lazy {
        StorageAdapter {
            analytics.logEvent(AnalyticsEvent.STORIES)
            presenter.onStoryClicked(it)
        }
    }

    /**
     * Order rows navigate through OrderNavigator, which is bound to this fragment.
     */
    val currentOrdersAdapter by lazy { OrderAdapter(OrderNavigator(this)) }

    /**
     * Lazy, so binding.root is only read once the view exists.
     */
    internal val bonusesController by lazy { BonusesController(binding.root) }

    /**
     * Turns the cart contents into delivery levels and the minimum-amount text shown on the cart
     * button in showCart.
     */
    private val evleTiaHelper by lazy { DeliveryTerms() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the presenter and the ViewModel factory are
        // in place before the base class starts using them.
        getComponent(AppScreensInjector::class.java).injectHome(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Compose is set up first, and click and result listeners come before the lists. The
        // adapters are lazy, so the lists get adapters here on first access.
        initCompose()
        setupClickListeners()
        setupRecyclerViews()
        // Raises the empty-state block 30dp so it draws above the sibling views it overlaps.
        binding.emptyMessageBinding.root.elevation = 30.dpToPx().toFloat()
    }

    override val layoutResId: Int? get() = R.layout.fragment_home_new

    override fun setupViews() {
        // The root takes status-bar and cutout insets as padding. The list and the rating sheet
        // take navigation-bar insets as margin, while the cart button takes them as padding, so
        // its own background reaches the bottom edge.
        binding.root.applyInsetter {
            type(statusBars = true, displayCutout = true) { padding() }
        }
        binding.productsRecyclerView.applyInsetter {
            type(navigationBars = true) { margin() }
        }
        binding.catalogCartButton.applyInsetter {
            type(navigationBars = true) { padding() }
        }
        binding.ratingOrderBinding.root.applyInsetter {
            type(navigationBars = true) { margin() }
        }
    }

    override fun showCatalog(catalog: List<MainCatalogAdapterModel>) {
        // An empty catalog shows the empty-state block; a non-empty one hides it before the rows
        // are submitted.
        setEmptyStateVisible(catalog.isEmpty())
        catalogAdapter.submitCatalog(catalog)
    }

    override fun showCategories(categories: List<CatalogItem.Category>) {
        categoryAdapter.submitList(categories)
    }

    override fun showEmptyState() {
        setEmptyStateVisible(true)
    }

    override fun showStories(stories: List<PromoPage>, isHasUserBrivoNo: Boolean) {
        // The synthetic story built from UserBrivoNoFragment.FRAGMENT_ID goes first, before the
        // server stories, and only when the flag is set.
        val result = buildList {
            if (isHasUserBrivoNo) {
                val userBrivoNoStory = PromoPage(UserBrivoNoFragment.FRAGMENT_ID, null, "")
                add(userBrivoNoStory)
            }
            addAll(stories)
        }

        // The strip is hidden entirely when there is nothing to show, including when the flag is
        // off and stories is empty.
        binding.promoRecyclerView.isVisible = result.isNotEmpty()
        // Scrolls back to the first story once the diff is committed, but only if the view is
        // still started.
        storiesAdapter.submitList(result) { scrollStoriesIfResumed() }
    }

    override fun showCatalogModel(model: BonusesModel) {
        with(binding) {
            // A hidden model removes the bonuses view from layout, so updateBonusesVisibility then
            // measures against the header instead.
            if (!model.isVisible) {
                bonusesView.hideGone()
            } else {
                val text = if (model.isAuthorized) {
                    // A bonus string that does not parse falls back to 0. For example, "250"
                    // formats as 250, while "abc" formats as 0.
                    val count = model.bonuses.toIntOrNull() ?: 0
                    PriceFormatter.format(count)
                } else {
                    ""
                }
                bonusesView.text = text
                bonusesView.setShowRegisterBonus(!model.isAuthorized)
                bonusesView.show()
            }
        }
        // The bonuses view may have changed width or visibility, so the header side margins are
        // recomputed.
        updateBonusesVisibility()
    }

    override fun showCart(cart: Cart) {
        val cartView = binding.catalogCartButton
        val isCartEmpty = cart.items.isEmpty()
        val isCartVisible = !isCartEmpty
        // The loading state is applied even for an empty cart; the button is hidden below in that
        // case.
        cartView.setLoading(cart.isLoading)

        if (!isCartEmpty) {
            with(cartView) {
                setCartItemCount(cart.itemCount.toString())
                setTotalAmount(cart.totalAmount)
                // Only delivery orders show progress toward a threshold. The helper picks the
                // level matching the current total and formats the hint, and other delivery types
                // get a zeroed progress bar.
                if (cart.deliveryType == DeliveryType.DELIVERY) {
                    val levels = evleTiaHelper.cartLevels(cart)
                    val optimal = evleTiaHelper.findLevel(levels, cart.totalAmount)
                    setMinimumAmount(evleTiaHelper.formatLevel(requireContext(), optimal, cart.totalAmount))
                } else {
                    setAmountProgress(0f, 0f)
                }
            }
        }

        // Toggles the button with a fade, then fixes the list's bottom padding to fit it.
        setCartButtonVisible(isCartVisible)
        updateCartButtonVisibility(isCartVisible)
    }

    override fun showCity(cityName: String, isSelfDelivery: Boolean) {
        // The modal title is built from the city plus the street text currently shown in the
        // header, so showAddress must have filled the header first.
        val modelTitle = AddressFormatter.format(
            requireContext(),
            cityName,
            binding.subtitleTextView.text.toString(),
        )
        val modal = CheckAddressModal.newInstance(
            modelTitle,
            binding.titleTextView.text.toString(),
            isSelfDelivery,
        )
        modal.show(childFragmentManager, "CheckAddressModal")
        // Only a false result reports an unconfirmed address. A bundle without the key also reads
        // as false through getBoolean's default.
        childFragmentManager.setFragmentResultListener("ru.goulash.skyfood.CheckAddressModal.REQUEST_KEY", this) { _, bundle ->
            val isCheckedAddress = bundle.getBoolean("ru.goulash.skyfood.CheckAddressModal.RESULT_KEY")
            if (!isCheckedAddress) presenter.onAddressNotConfirmed()
        }
    }

    override fun showAddress(street: String, number: String) {
        // For example, street "Lenina" with number "5" gives subtitle "Lenina," and a visible
        // title "5"; an empty number gives "Lenina" and hides the title.
        binding.subtitleTextView.text = street + if (number.isNotEmpty()) "," else ""
        binding.titleTextView.isVisible = number.isNotEmpty()
        binding.titleTextView.text = number
    }

    override fun showBonuses(bonusesPercent: Int, sizeOfBonuses: Int) {
        bonusesController.show(bonusesPercent, sizeOfBonuses)
        // Closing the banner is persisted in preferences.
        bonusesController.setOnCloseClickListener { preferences.setBonusesBannerClosed(true) }
        // A new ScrollThresholdListener is added on every call and is bound to the products list
        // and this fragment.
        binding.productsRecyclerView.addOnScrollListener(
            ScrollThresholdListener(binding.productsRecyclerView, this)
        )
    }

    internal fun showSortDialog() {
        SortCatalogDialog.newInstance()
            .show(childFragmentManager, "ru.goulash.skyfoodTAG.SORT.CATALOG")
    }

    internal fun showSearchDialog() {
        SearchDishDialog.newInstance()
            .show(childFragmentManager, "ru.goulash.skyfoodTAG.SEARCH.DISH")
    }

    override fun showProgress(show: Boolean) {
        binding.shimmerBinding.apply {
            // When progress ends on an empty catalog, the shimmer is not hidden directly. A
            // ShimmerVisibilityObserver on the category adapter handles it once category data
            // arrives. Otherwise the shimmer simply follows show.
            if (!show && catalogAdapter.currentList.isEmpty()) {
                categoryAdapter.registerAdapterDataObserver(
                    ShimmerVisibilityObserver(this, show)
                )
            } else {
                root.isVisible = show
            }
        }
    }

    override fun showBlockingProgress(show: Boolean) {
        // Swaps the menu button icon between the on and off blocking-progress drawables.
        val icon = androidx.core.content.ContextCompat.getDrawable(requireContext(), if (show) R.drawable.ic_blocking_progress_on else R.drawable.ic_blocking_progress_off)
        binding.primaryImageButton.setImageDrawable(icon)
    }

    override fun showThrowable(value: Throwable?) {
        // A null value clears the error, and the Compose error block is hidden whenever there is
        // no throwable.
        viewModel.showError(value)
        binding.connectionErrorBinding.root.isVisible = value != null
    }

    override fun setBottomBarVisible(isVisible: Boolean) {
        binding.previousDishesBinding.root.isVisible = isVisible
        // The shared banner container must be re-evaluated whenever one of its children changes
        // visibility.
        updateBannerVisibility()
    }

    override fun showOrders(orders: List<CurrentOrder>) {
        with(binding) {
            // Either the delivery message or the orders list is shown, never both.
            // showDeliveryInfo and showDeliveryTime read this state.
            messageTextView.isVisible = orders.isEmpty()
            historyRecyclerView.isVisible = orders.isNotEmpty()
            // With two or more orders the list switches to the
            // HomeFragmentSubmitCurrentOrdersClosure layout manager; zero or one order keeps the
            // current one.
            if (orders.size > 1) {
                historyRecyclerView.layoutManager = HomeFragmentSubmitCurrentOrdersClosure(requireContext())
            }
        }
        currentOrdersAdapter.submitList(orders)
    }

    override fun showDeliveryInfo(deliveryInfoHelper: DeliveryInfoHelper) {
        binding.messageTextView.apply {
            // The delivery message stays hidden while the current-orders list is on screen.
            isVisible = binding.historyRecyclerView.isGone
            text = deliveryInfoHelper.getText(requireContext())
            // The helper's icon goes in the start slot, so it sits on the correct side in RTL.
            androidx.core.widget.TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, deliveryInfoHelper.getIcon(requireContext()), null, null, null)
        }
    }

    override fun openPage(pageId: Int, pageIdArray: IntArray) {
        mainRouter.navigateTo(ScreenFactory.pageScreen(pageId, pageIdArray))
    }

    override fun showScore(scoreOrderInfo: OrderInfo) {
        // The behavior is configured as hidden before the sheet root is shown, so the sheet does
        // not flash open.
        setBottomSheetBehavior()
        showRatingInfo(scoreOrderInfo)
        binding.ratingOrderBinding.root.show()
        // Adds a BottomSheetExpandListener to the products list on every call.
        binding.productsRecyclerView.addOnScrollListener(
            BottomSheetExpandListener(binding.productsRecyclerView, this)
        )
    }

    override fun showDeliveryTime(
        deliveryType: DeliveryType,
        availableDeliveryTypes: List<DeliveryType>,
        deliveryDate: Date,
        currentDate: Date,
        deliveryTime: Int?,
        displayTimeZone: String?,
    ) {
        // The modal is skipped while the delivery message is gone, that is, while showOrders is
        // displaying current orders.
        if (binding.messageTextView.isGone) return

        val modal = DeliveryTimeModal.newInstance(
            deliveryType,
            availableDeliveryTypes,
            deliveryDate,
            currentDate,
            deliveryTime,
            displayTimeZone,
        )
        modal.show(childFragmentManager, "DeliveryTimeModal")
        // The presenter is told when the modal closes, whatever option was chosen.
        modal.setDismissListener { presenter.onDialogDismissed() }
    }

    override fun selectDeliveryType(selectedType: DeliveryType) {
        val dialog = CartDetailsSelectAddressDialog.newInstance(
            selectedType,
            CartDetailsSelectAddressView.DialogType.WITH_SELECTING_TYPE,
        )
        dialog.setOnDismissListener {
            presenter.setSelectAddressDialogClosed(true)
        }
        // The presenter's closed flag is cleared before the dialog shows and set back to true only
        // on dismiss.
        presenter.setSelectAddressDialogClosed(false)
        dialog.show(childFragmentManager, "CartDetailsSelectAddressDialog.TAG")
    }

    override fun showPreselectedType(withPreselectedType: DeliveryType?) {
        // A null type opens the map screen with no preselected delivery type.
        router.navigateTo(ScreenFactory.selectAddressOnMapScreen(true, false, withPreselectedType))
    }

    fun setReferralBannerVisible(isVisible: Boolean) {
        binding.apply {
            if (isVisible) {
                bannerView.setViewType(GoulashBannerView.ViewType.Referral)
                bannerView.show()
                // The referral banner is made clickable only while it is visible.
                bannerView.setOnClickListener(InfoClickListener(1000L, this@HomeFragment))
            } else {
                bannerView.hideGone()
            }
        }
        // The previous-dishes block is re-anchored first, then the container visibility is
        // recomputed.
        updateReferralBanner()
        updateBannerVisibility()
    }

    fun showNewUpdateDialog() {
        val dialog = UpdateDialogFragment.newInstance("catalog_main")
        dialog.show(childFragmentManager, "NewUpdateHomeDialog")
        dialog.setOnDismissListener { presenter.onDialogDismissed() }
        // The date the update dialog was shown is stored as soon as it is shown, whether or not
        // the user acts on it.
        preferences.setDateUpdateModalShown()
        // A true result opens the store page for the app through showUpdateNotificationResult.
        childFragmentManager.setFragmentResultListener("NewUpdateHomeDialog.REQUEST_KEY", this) { _, bundle ->
            if (bundle.getBoolean("NewUpdateHomeDialog.RESULT_KEY")) {
                showUpdateNotificationResult()
            }
        }
    }

    override fun openProduct(categoryId: Int?, productId: Int?) {
        // A product id takes precedence over a category id. When the catalog is still empty, the
        // request waits for data through AdapterObserverRunOnce; with no adapter attached, nothing
        // happens.
        if (catalogAdapter.currentList.isNotEmpty()) {
            if (productId != null) {
                scrollToProduct(categoryId, productId)
            } else if (categoryId != null) {
                selectCategoryFor(categoryId)
            }
        } else {
            val adapter = binding.productsRecyclerView.adapter
            if (adapter != null) {
                adapter.registerAdapterDataObserver(AdapterObserverRunOnce(adapter, this, categoryId, productId))
            }
        }
    }

    @ProvidePresenter
    fun createPresenter(): HomePresenter {
        // Missing keys read as Int.MIN_VALUE. newInstance writes only non-null ids, so the
        // presenter receives that value for anything not given. Without arguments, no initial
        // selection is passed.
        arguments?.also { bundle ->
            val categoryId = bundle.getInt("ru.goulash.skyfoodCATALOG.CATEGORY_ID", Int.MIN_VALUE)
            val productId = bundle.getInt("ru.goulash.skyfoodCATALOG.PRODUCT_ID", Int.MIN_VALUE)
            presenter.setInitialSelection(categoryId, productId)
        }
        return presenter
    }

    fun showUpdateNotificationResult() {
        showUpdateNotification(requireContext())
    }

    internal fun showTopDishesDialog() {
        TopDishesDialog.create()
            .show(childFragmentManager, "ru.goulash.skyfood.TopDishesDialog")
    }

    internal fun scrollHeaderBy(scrollY: Int) {
        with(binding) {
            // A negative scroll (moving up) while the header is collapsed brings the header back.
            if (motionLayout.currentState == R.id.transition_collapsed && scrollY < 0) {
                motionLayout.transitionToState(R.id.transition_shown)
            }
        }
    }

    internal fun hideHeaderBy(scrollY: Int) {
        with(binding) {
            // A positive scroll (moving down) while the header is shown collapses it.
            if (motionLayout.currentState == R.id.transition_shown && scrollY > 0) {
                motionLayout.transitionToState(R.id.transition_collapsed)
            }
        }
    }

    internal fun resetHeaderTransition(offsetVertical: Int) {
        with(binding) {
            // Only at offset 0, the very top of the list, is the header transition reset.
            if (offsetVertical == 0) {
                motionLayout.setTransition(R.id.transition_header)
            }
        }
    }

    private fun openCart() {
        // Delegates to the main fragment through the parent; with no parent fragment, the call
        // does nothing.
        parentFragment?.withMainFragment { openCart() }
    }

    fun openBonuses() {
        parentFragment?.withMainFragment { onLoginBonusRequested() }
    }

    fun openMainTabsOrders() {
        parentFragment?.withMainFragment { openOrders() }
    }

    internal fun openOrderScreen(orderId: Int) {
        mainRouter.navigateTo(ScreenFactory.cartOrderScreen(orderId))
    }

    fun openReferralInvite(sourceScreen: String) {
        // The event is logged before the null checks, so it is recorded even when no referral
        // screen opens.
        analytics.reportEvent(
            AnalyticsEvent.REFERRAL_INVITE,
            mapOf("invite_catalog_banner" to sourceScreen),
        )
        // Navigation happens only when both the user and their referral are present.
        presenter.getUser()
            ?.referral
            ?.apply {
                router.navigateTo(ScreenFactory.referralScreen(this))
            }
    }

    fun updateReferralBanner() {
        with(binding) {
            val isBannerVisible = bannerView.isVisible
            val prevDishesRoot = previousDishesBinding.root
            val params = prevDishesRoot.layoutParams as ConstraintLayout.LayoutParams
            // With the banner visible, the previous-dishes block is chained to the banner's end,
            // wraps its content, gets an 8dp gap and drops its title. Otherwise it starts at the
            // parent with width 0, which means match constraints, and the title returns.
            if (isBannerVisible) {
                params.startToStart = ConstraintLayout.LayoutParams.UNSET
                params.startToEnd = bannerView.id
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.marginStart = 8.dpToPx()
            } else {
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.startToEnd = ConstraintLayout.LayoutParams.UNSET
                params.width = 0
                params.marginStart = 0
            }
            // The params are reassigned so the view requests a new layout with the edited
            // constraints.
            prevDishesRoot.layoutParams = params
            previousDishesBinding.titleText.isVisible = !isBannerVisible
        }
    }

    fun selectCategoryById(categoryId: Int) {
        with(binding) {
            analytics.logEvent(AnalyticsEvent.CATALOG_CATEGORIES)

            autoSelectCategory = false

            // Looks up the category row in the catalog, not in the chip list. An unknown id
            // returns after the analytics event without scrolling.
            val categoryPosition = catalogAdapter.indexOfCategory(categoryId)
            if (categoryPosition < 0) return@with

            // An expanded motion layout is reset to its start state before the lists move.
            if (motionLayout.currentState == R.id.transition_end) {
                motionLayout.transitionToStart()
            }

            val direction = categoryAdapter.getScrollDirection()
            val offset = categoryDirectionOffset(direction)

            // The chip strip scrolls to the chip already selected in the adapter, nudged by the
            // direction offset. The catalog then brings the category row to the top.
            categoriesRecyclerView.scrollToPositionWithDirection(categoryAdapter.getSelectedPosition(), offset)
            productsRecyclerView.scrollToPositionTop(categoryPosition)
        }
    }

    fun categoryDirectionOffset(direction: CategoryAdapter.Direction): Int {
        val configuration = requireContext().resources.configuration
        val isRtl = configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        // NEXT gives -1 in LTR and +1 in RTL, and PREVIOUS gives the reverse, so the nudge follows
        // the reading direction.
        return when (direction) {
            CategoryAdapter.Direction.NEXT -> if (isRtl) 1 else -1
            CategoryAdapter.Direction.PREVIOUS -> if (isRtl) -1 else 1
        }
    }

    fun updateBannerVisibility() {
        with(binding) {
            // The container stays visible while either the referral banner or the previous-dishes
            // block is visible.
            val isAnyBannerVisible = bannerView.isVisible || previousDishesBinding.root.isVisible
            linearContainer.isVisible = isAnyBannerVisible
        }
    }

    fun trackCategoryOpened(categoryId: Int, categoryName: String) {
        analytics.reportSubcategoryClick(categoryId, categoryName)
    }

    fun selectCategoryFor(categoryId: Int) {
        val categoriesContent = categoryAdapter.currentList

        if (categoriesContent.isNotEmpty()) {
            // The id is matched against the chip list. An id not found there does nothing and does
            // not fall through to the retry path below.
            val position = categoriesContent.indexOfFirst { it.id == categoryId }

            if (position > -1) {
                categoryAdapter.selectPosition(position)
                binding.productsRecyclerView.scrollToPosition(position)
                selectCategoryById(categoryId)
            }
            return
        }

        // Retry once the category list has been submitted
        val adapter = categoryAdapter
        // Registered only when the chip list is empty; OneShotAdapterObserver gets the adapter,
        // this fragment and the id.
        adapter.registerAdapterDataObserver(OneShotAdapterObserver(adapter, this, categoryId))
    }

    fun scrollToProduct(categoryId: Int?, itemId: Int) {
        with(binding) {
            // GridLayoutManager extends LinearLayoutManager, so the catalog's grid manager passes
            // this cast.
            val layoutManager = productsRecyclerView.layoutManager as? LinearLayoutManager
            val catalogContent = catalogAdapter.currentList

            // Only top-level product rows match. Products inside a category's nested list are
            // found through scrollToCategory.
            val position = catalogContent.indexOfFirst {
                (it is CatalogItem.CatalogItemAdapterModel && it.id == itemId)
            }

            if (position > -1) {
                // Offset 0 puts the product row flush with the top of the list.
                layoutManager?.scrollToPositionWithOffset(position, 0)
            } else categoryId?.also {
                scrollToCategory(it, itemId)
            }

            // Whether or not the product was found, the header is reset and the product dialog
            // opens.
            motionLayout.transitionToStart()
            showCartItemDialog(itemId)
        }
    }

    fun scrollToCategory(categoryId: Int, itemId: Int) {
        val catalogContent = catalogAdapter.currentList
        val position = catalogContent.indexOfFirst {
            (it is CatalogItem.Category && it.categoryId == categoryId)
        }

        if (position > -1) {
            // The category row may not exist as a view yet, so the nested scroll is deferred until
            // a child is attached.
            binding.productsRecyclerView.layoutManager?.scrollToPosition(position)
            // Once the category row is attached, scroll its nested product list to the item
            binding.productsRecyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewDetachedFromWindow(view: View) {
                    // A detach event also removes the listener, so it lives for at most one attach
                    // or detach event.
                    binding.productsRecyclerView.removeOnChildAttachStateChangeListener(this)
                }

                override fun onChildViewAttachedToWindow(view: View) {
                    // The holder is looked up at the category position, whichever child triggered
                    // the event.
                    val holder = binding.productsRecyclerView.findViewHolderForAdapterPosition(position)
                    if (holder is CatalogAdapter.HomeViewHolder) {
                        val productPosition = holder.itemAdapter.currentList.indexOfFirst {
                            (it as? CatalogItem.CatalogItemAdapterModel)?.id == itemId
                        }
                        holder.binding.firstRecycler.scrollToPosition(productPosition)
                    }
                    binding.productsRecyclerView.removeOnChildAttachStateChangeListener(this)
                }
            })
        }
    }

    fun updateBonusesVisibility(): Boolean {
        val binding = binding
        val targetView = if (binding.bonusesView.isVisible) binding.bonusesView else binding.headerLayout
        // Runs after the next layout pass so that the widths are measured. It is posted on the
        // bonuses view when visible, otherwise on the header. The return value is post's own
        // result.
        return targetView.post {
            val params = binding.headerLayout.layoutParams as ViewGroup.MarginLayoutParams
            // Both sides get the same margin, the larger of the two widths, so the header stays
            // centered. For example, widths 120 and 48 give 120 on each side.
            val margin = max(binding.bonusesView.width, binding.primaryImageButton.width)
            params.marginStart = margin
            params.marginEnd = margin
            binding.headerLayout.layoutParams = params
        }
    }

    private fun setupClickListeners() = with(binding) {
        primaryImageButton.setOnClickListener(::onSideMenuClicked)
        // Each of these listeners is built with 1000L and this fragment.
        messageTextView.setOnClickListener(DeliveryInfoClickListener(1000L, this@HomeFragment))
        headerLayout.setOnClickListener(PresenterClickListener(1000L, this@HomeFragment))
        secondaryImageButton.setOnClickListener(SortCatalogClickListener(1000L, this@HomeFragment))
        catalogCartButton.setOnClickListener(::onCartButtonClicked)
        searchEditText.setOnClickListener(SearchCatalogClickListener(1000L, this@HomeFragment))
        emptyMessageBinding.actionButton.setOnClickListener(::onLoadMoreClicked)
        bonusesView.setOnClickListener(::onBonusesClicked)
        // The previous-dishes block and its button share the same click behavior.
        for (group in listOf(previousDishesBinding.root, previousDishesBinding.button)) {
            group.setOnClickListener(AllOrderedProductsClickListener(1000L, this@HomeFragment))
        }

        // результаты
        childFragmentManager.setFragmentResultListener("CartDetailsSelectAddressDialog.REQUEST_VIEW", this@HomeFragment) { _, bundle ->
            onDeliveryTypeSelected(bundle)
        }
        // The delivery-time and top-dishes dialogs report back through their request keys, routed
        // to the handlers below.
        childFragmentManager.setFragmentResultListener("ru.goulash.skyfood.DeliveryTimeModal.REQUEST_KEY", this@HomeFragment) { _, bundle ->
            onDeliveryTimeSelected(bundle)
        }
        childFragmentManager.setFragmentResultListener("ru.goulash.skyfood.TopDishesDialog.REQUEST_KEY", this@HomeFragment) { _, bundle ->
            onTopDishesResult(bundle)
        }
    }

    private fun onSideMenuClicked(view: View) {
        analytics.logEvent(AnalyticsEvent.SIDE_MENU)
        parentFragment?.withMainFragment { openDrawer() }
    }

    private fun onCartButtonClicked(view: View) {
        openCart()
    }

    private fun onLoadMoreClicked(view: View) {
        presenter.reload()
    }

    private fun onBonusesClicked(view: View) {
        analytics.logEvent(AnalyticsEvent.BONUSES_IN_CATALOG)
        openBonuses()
    }

    private fun onDeliveryTypeSelected(bundle: Bundle) {
        // The dialog sends the enum ordinal, so the order of DeliveryType entries must match on
        // both sides. A bundle without the key is ignored.
        if (bundle.containsKey("CartDetailsSelectAddressDialog.KEY_SELECTED_DELIVERY_TYPE")) {
            val undefined = DeliveryType.UNDEFINED
            val typeOrdinal = bundle.getInt(
                "CartDetailsSelectAddressDialog.KEY_SELECTED_DELIVERY_TYPE",
                undefined.ordinal,
            )
            val type = DeliveryType.entries[typeOrdinal]

            // UNDEFINED is turned into null, which opens the map with no preselected type.
            if (type == undefined) showPreselectedType(null)
            else showPreselectedType(type)
        }
    }

    private fun onDeliveryTimeSelected(bundle: Bundle) {
        // The ordinal is mapped back to DeliveryTimeModal.Option, and the default applies only if
        // the key is present but not an int.
        if (bundle.containsKey("ru.goulash.skyfood.DeliveryTimeModal.RESULT_KEY")) {
            val optionForInt = bundle.getInt(
                "ru.goulash.skyfood.DeliveryTimeModal.RESULT_KEY",
                DeliveryTimeModal.Option.ANY_ANOTHER.ordinal,
            )
            val option = DeliveryTimeModal.Option.entries[optionForInt]
            presenter.selectDeliveryTimeOption(option)
        }
    }

    private fun onTopDishesResult(bundle: Bundle) {
        // Only the first matching key acts, checked in this order: cart, then a product, then all
        // orders.
        when {
            bundle.containsKey("ru.goulash.skyfood.TopDishesDialog.KEY_NAVIGATE_CART") -> openCart()
            bundle.containsKey("ru.goulash.skyfood.TopDishesDialog.KEY_SHOW_ITEM") -> {
                showCartItemDialog(bundle.getInt("ru.goulash.skyfood.TopDishesDialog.KEY_SHOW_ITEM"))
            }
            bundle.containsKey("ru.goulash.skyfood.TopDishesDialog.KEY_SHOW_ORDERS") -> {
                analytics.logEvent(AnalyticsEvent.ALL_ORDERS_MODAL)
                openMainTabsOrders()
            }
        }
    }

    fun setupRecyclerViews() {
        // Runs once from onViewCreated; each helper attaches one adapter to its own list.
        setupCatalogRecycler()
        setupCategoryRecycler()
        setupStoriesRecycler()
        setupCurrentOrdersRecycler()
    }

    fun setupCatalogRecycler() {
        binding.productsRecyclerView.apply {
            // Two spans. CatalogSpanSizeLookup decides which rows take one span and which take the
            // full width.
            val spanCount = 2
            // LayoutManager
            val gridLayoutManager = GridLayoutManager(context, spanCount)
            gridLayoutManager.spanSizeLookup = CatalogSpanSizeLookup(this)
            layoutManager = gridLayoutManager
            // ItemDecoration
            val offset = resources.getDimensionPixelOffset(R.dimen.catalog_grid_spacing)
            val itemDecoration = GridSpacingDecoration(offset)
            addItemDecoration(itemDecoration)
            // Adapter
            adapter = catalogAdapter
            // ScrollListener
            addOnScrollListener(catalogScrollListener)
        }
    }

    fun setupCategoryRecycler() {
        binding.categoriesRecyclerView.adapter = categoryAdapter
    }

    fun setupStoriesRecycler() {
        binding.promoRecyclerView.apply {
            adapter = storiesAdapter
            val offset = resources.getDimensionPixelOffset(R.dimen.stories_item_spacing)
            val leftOffset = resources.getDimensionPixelOffset(R.dimen.stories_start_offset)
            // The start offset is passed separately from the item gap, so the first story can be
            // inset differently.
            addItemDecoration(ItemSpacingDecoration(offset, leftOffset))
        }
    }

    fun setupCurrentOrdersRecycler() {
        binding.historyRecyclerView.apply {
            adapter = currentOrdersAdapter
            val offset = resources.getDimensionPixelOffset(R.dimen.current_orders_spacing)
            // Current orders use the same value for the gap and the start offset.
            addItemDecoration(ItemSpacingDecoration(offset, offset))
        }
    }

    fun showCartItemDialog(productId: Int) {
        CartItemDialog().apply {
            // The dialog is opened by product id alone; the caller's class name is passed along,
            // or an empty string if the canonical name is null.
            val model = CartItemInfoModel(productId, null, true, null)
            arguments = CartItemDialog.createArgs(
                model,
                HomeFragment::class.java.canonicalName.orEmpty(),
            )
            show(this@HomeFragment.childFragmentManager, "CartItemDialog")
        }
    }

    fun setEmptyStateVisible(show: Boolean) {
        binding.emptyMessageBinding.root.isVisible = show
    }

    override fun setCartButtonVisible(visible: Boolean) {
        with(binding) {
            val view = catalogCartButton

            // The fade runs only on an actual change, lasting 300ms and targeting just the cart
            // button.
            if (view.isVisible != visible) {
                val transition = androidx.transition.Fade().apply {
                    duration = 300L
                    addTarget(view)
                }

                androidx.transition.TransitionManager.beginDelayedTransition(root, transition)
                view.isVisible = visible
            }
        }
    }

    private fun updateCartButtonVisibility(visible: Boolean) {
        if (visible) {
            val cartButton = binding.catalogCartButton
            // Gives the list bottom padding equal to the button height plus its top and bottom
            // margins, so the last items can scroll clear of the button. For example, 56 + 8 + 8 =
            // 72px.
            if (cartButton.isLaidOut && !cartButton.isLayoutRequested) {
                val catalogRecycler = binding.productsRecyclerView
                val buttonHeight =
                    cartButton.height + ((cartButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                        ((cartButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                with(catalogRecycler) {
                    setPadding(paddingLeft, paddingTop, paddingRight, buttonHeight)
                }
            } else {
                // Before the button has a valid layout, the padding is computed on its next layout
                // change, and the listener removes itself first.
                cartButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        val catalogRecycler = binding.productsRecyclerView
                        val buttonHeight = view.height + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                            ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                        with(catalogRecycler) {
                            setPadding(paddingLeft, paddingTop, paddingRight, buttonHeight)
                        }
                    }
                })
            }
        } else {
            // A hidden cart re-applies the navigation-bar margin to the list.
            binding.productsRecyclerView.applyInsetter {
                type(navigationBars = true) { margin() }
            }
        }
    }

    fun onConnectionRetry() {
        // Used by the Compose error screen's retry action.
        presenter.reload()
    }

    internal fun createScrollListener(): CatalogScrollListener {
        // Builds a new CatalogScrollListener bound to this fragment on each call.
        return CatalogScrollListener(this)
    }

    internal fun syncSelectedCategory(layoutManager: RecyclerView.LayoutManager?) {
        // Acts only while autoSelectCategory is true; GridLayoutManager also passes the
        // LinearLayoutManager check.
        if (layoutManager is LinearLayoutManager && autoSelectCategory) {
            val position = layoutManager.findFirstVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION) return

            // Reads the category of the first visible catalog row and compares it with the
            // selected chip. A null selection always counts as a change.
            val categoryId = catalogAdapter.getCategoryIdAt(position)
            val currentCategoryId = categoryAdapter.getSelectedCategoryId()

            if (currentCategoryId == null || categoryId != currentCategoryId) {
                val newCategoryPosition = categoryAdapter.currentList.indexOfFirst {
                    it.id == categoryId
                }

                // An unknown category (index -1) or a chip that is already selected leaves the
                // strip untouched.
                if (newCategoryPosition >= 0 && newCategoryPosition != categoryAdapter.getSelectedPosition()) {
                    categoryAdapter.selectPosition(newCategoryPosition)
                    val direction = categoryAdapter.getScrollDirection()
                    val offset = categoryDirectionOffset(direction)
                    binding.categoriesRecyclerView.scrollToPositionWithDirection(newCategoryPosition, offset)
                }
            }
        }
    }

    private fun scrollStoriesIfResumed() {
        // The submitList callback can arrive after the view has stopped, so it scrolls only while
        // at least STARTED.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.promoRecyclerView.scrollToPositionTop(0)
        }
    }

    fun setBottomSheetBehavior() {
        val behavior = BottomSheetBehavior.from(binding.ratingOrderBinding.rootLayout)
        // The sheet starts hidden with no peek height and skips the collapsed state, so it is
        // either expanded or hidden.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.peekHeight = 0
        behavior.skipCollapsed = true
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Once hidden, the sheet root is made gone so it takes no space and receives no
                // touches.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.ratingOrderBinding.root.hideGone()
                }
            }
        })
        bottomSheetBehavior = behavior
    }

    fun showRatingInfo(scoreOrderInfo: OrderInfo) {
        with(binding.ratingOrderBinding) {
            secondTextView.text = DateFormatter.format(
                DateFormatter.Pattern.DATE_DAY_SHORT_MONTH_YEAR,
                scoreOrderInfo.orderDate,
            )
            // The code is wrapped for bidirectional text, so "№ A-15" keeps its order in RTL
            // layouts.
            thirdTextView.text = BidiFormatter.getInstance().unicodeWrap(
                String.format(
                    "№ %s",
                    scoreOrderInfo.orderCode,
                ),
            )
            photoLayout.setPhotos(scoreOrderInfo.productsPhoto)
            // Each call replaces the rating listener with one bound to the new order.
            ratingBar.setOnRatingBarChangeListener { bar, rating, fromUser ->
                onRatingChanged(scoreOrderInfo, bar, rating, fromUser)
            }
        }
    }

    private fun onRatingChanged(
        orderInfo: OrderInfo,
        bar: RatingBar,
        rating: Float,
        fromUser: Boolean,
    ) {
        // The sheet hides as soon as a rating is set, and the full rating dialog opens with that
        // value.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        showRatingDialog(orderInfo.id, rating)
    }

    fun showRatingDialog(orderId: Int, rating: Float) {
        RatingOrderRedesignFragment.newInstance(
            orderId,
            rating,
        ).show(childFragmentManager, "RatingOrderRedesign")
    }

    private fun initCompose() {
        binding.connectionErrorBinding.root.apply {
            // The composition is disposed with the fragment's lifecycle, not the view lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@HomeFragment.lifecycle)
            )
            setContent {
                // Reads the current error state from the ViewModel on each recomposition.
                val state = viewModel.collectState().value
                NetworkErrorConnectionScreen(
                    state,
                    viewModel.createCallback {
                        // Retry hides the error block first, then asks the presenter to reload.
                        binding.connectionErrorBinding.root.isVisible = false
                        onConnectionRetry()
                    },
                )
            }
        }
    }

    private fun onCategorySelected(categoryId: Int, title: String) {
        trackCategoryOpened(categoryId, title)
        selectCategoryById(categoryId)
    }

    private fun onCatalogAction(action: CatalogAdapter.Action) {
        // Opening a product shows its dialog directly; adding and removing go to the presenter.
        when (action) {
            is CatalogAdapter.Action.OPEN -> showCartItemDialog(action.item.id)
            is CatalogAdapter.Action.ADD -> presenter.onAddToCart(action.item)
            is CatalogAdapter.Action.REMOVE -> presenter.onRemoveFromCart(action.item)
        }
    }

    companion object {

        /**
         * Only non-null ids are stored; createPresenter reads any missing id as Int.MIN_VALUE.
         */
        fun newInstance(categoryId: Int?, productId: Int?): HomeFragment {
            return HomeFragment().apply {
                arguments = Bundle(2).apply {
                    productId?.also { putInt("ru.goulash.skyfoodCATALOG.PRODUCT_ID", it) }
                    categoryId?.also { putInt("ru.goulash.skyfoodCATALOG.CATEGORY_ID", it) }
                }
            }
        }
    }
}
