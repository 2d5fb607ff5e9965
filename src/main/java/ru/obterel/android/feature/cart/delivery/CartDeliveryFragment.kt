/*
 * Renders the delivery cart screen for a Moxy presenter and turns user actions into presenter
 * calls. The presenter pushes state in through the CatalogCartView methods, which fill the cart,
 * recommended, delivery-terms and additional-products views. Taps, quantity changes, swipes and
 * dialog results go back to the presenter. Dependencies are injected in onCreate before the base
 * setup runs. onViewCreated then adds the bonuses child fragment on first creation only, registers
 * its listeners, and builds the lists and the compose toolbar. Dialogs live in the child fragment
 * manager, and their answers return as fragment results.
 */
package ru.obterel.android.feature.cart.delivery

import analytics2.AnalyticsEvent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import app.cartdelivery.CatalogCartView
import app.model.AdditionalProducts
import app.model.Cart
import app.model.DeliveryType as DeliveryInfo
import app.catalog2.ModifiersToCart
import cart.dialog.ClearCartDialog
import com.google.android.material.chip.Chip
import decorations.SpacingItemDecoration
import app.evletia.terms.DeliveryTermsDialog
import dev.chrisbanes.insetter.applyInsetter
import app.di.AppScreensInjector
import app.util.PriceFormatter
import javax.inject.Inject
import lists.CartAdapter
import app.lists.CartItemDelegate
import lists.DeliveryTermsAdapter
import app.lists.GiftItemDelegate
import app.lists.PromoEventDelegate
import app.lists.RecommendedProductsAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.FragmentCartDeliveryBinding
import ru.obterel.android.databinding.ViewChipListItemBinding
import ru.obterel.android.feature.cart.delivery.dialog.additional.CartAdditionalDialog
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.BonusesAndPromocodesFragment
import ru.obterel.android.feature.catalog.model.CartItemInfoModel
import ru.obterel.android.feature.catalog.screens.item.CartItemDialog
import ru.obterel.android.feature.paid_delivery.DeliveryTerms
import ru.obterel.android.model.CatalogItemModel
import ru.obterel.android.model.ModifierModel
import ui.toolbar.ToolbarState
import app.ui.base.viewBinding
import views.bindImeScroll
import app.ui.keyboard.hideGone
import views.showErrorBackground
import app.ui.keyboard.show

/**
 * The presenter drives this view only through the overridden CatalogCartView methods; the adapters
 * and listeners below report back to the same presenter.
 */
class CartDeliveryFragment : BaseFragment(),
    CatalogCartView {

    companion object

    /**
     * Set only when the host offers AppScreensInjector in onCreate; openPayment navigates with it.
     */
    @Inject
    lateinit var appRouter: Router

    /**
     * showEmptyState leaves the screen through this router once the cart becomes empty.
     */
    lateinit var router: Router

    @InjectPresenter
    lateinit var presenter: CartDeliveryPresenter

    val binding by viewBinding(FragmentCartDeliveryBinding::bind)

    /**
     * Built lazily on first access from initView, so its listener reaches the presenter only once
     * the view is being set up. Plus and minus taps are logged to analytics before the presenter
     * gets the item id and its ModifiersToCart list, while a plain tap opens the item dialog as
     * non-mutable.
     */
    internal val cartAdapter by lazy {
        val cartItemListener = object : CartItemDelegate.CartItemListener {
            override fun onIncreaseQuantity(itemId: Int, mods: List<ModifiersToCart>) {
                eventReporter.report(AnalyticsEvent.ADD_ITEM_BY_PLUS)
                presenter.increaseItem(itemId, mods)
            }

            override fun onItemClicked(itemId: Int, mods: List<ModifierModel>) {
                showCartItemDialog(itemId, mods, false)
            }

            override fun onDecreaseQuantity(itemId: Int, mods: List<ModifiersToCart>) {
                eventReporter.report(AnalyticsEvent.REMOVE_ITEM_BY_MINUS)
                presenter.decreaseItem(itemId, mods)
            }
        }

        // showCartItems passes an untyped List<Any>, and these three delegates are the row
        // renderers registered for it.
        CartAdapter(CartItemDelegate(cartItemListener), GiftItemDelegate(), PromoEventDelegate())
    }

    /**
     * Holds the levels and cart total passed by updateDeliveryTerms; tapping a term is forwarded
     * to the presenter instead of opening a dialog here.
     */
    val deliveryTermsAdapter by lazy { DeliveryTermsAdapter(presenter::showDeliveryTermsDialog) }
    /**
     * Shared by updateDeliveryTerms and showDeliveryTerms so both derive levels from the same
     * cart. The inline list gets a filtered subset, while the dialog gets every level.
     */
    private val deliveryLevelResolver by lazy { DeliveryTerms() }

    /**
     * Tapping a recommended product is logged and opens the item dialog as mutable and
     * recommended, with no modifiers.
     */
    val recommendedAdapter by lazy {
        RecommendedProductsAdapter(
            AddRecommendedFunction(this),
            RemoveRecommendedFunction(this)
        ) { itemId: Int ->
            eventReporter.report(AnalyticsEvent.RECOMMEND_PRODUCT)
            showCartItemDialog(itemId, isMutableItem = true, isRecommendedProduct = true)
        }
    }

    override val layoutResId: Int? get() = R.layout.fragment_cart_delivery

    /**
     * Injection runs before super.onCreate so injected fields exist before the base class and Moxy
     * set up; without the injector nothing is injected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (hasInjector(AppScreensInjector::class.java)) {
            getInjector(AppScreensInjector::class.java).injectCartDelivery(this)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs once per view from onViewCreated; reading cartAdapter and recommendedAdapter here is
     * what first creates them.
     */
    private fun initView() = with(binding) {
        emptyMessage.messageText.setText(R.string.empty_cart_title)
        buttonLayout.setOnClickListener { presenter.onPaymentClicked() }

        itemsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        itemsList.adapter = cartAdapter
        // Swiping a cart row is handled by SwipeToRemoveCallback, which is given this fragment.
        ItemTouchHelper(SwipeToRemoveCallback(this@CartDeliveryFragment, requireContext())).attachToRecyclerView(itemsList)

        optionsList.layoutManager = CartDeliveryFragmentInitViewClosure1x2(requireContext())
        optionsList.adapter = recommendedAdapter

        // The card tap both notifies the presenter and opens the dialog unforced, unlike
        // showRequiredAdditional, which opens it forced.
        cardView.setOnClickListener {
            eventReporter.report(AnalyticsEvent.ADDITIONAL_PRODUCT)
            presenter.onAdditionalClicked()
            showAdditionalDialog(false)
        }
        buttonLayout.backgroundTintList =
            AppCompatResources.getColorStateList(requireContext(), R.color.sky_primary_color)
        setupDeliveryTermsRecycler()
    }

    /**
     * After recreation the child fragment manager restores the bonuses fragment itself, and a
     * second replace would discard its state. The result listeners are registered on every call
     * because they end with the lifecycle that registered them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            showBonusesFragment()
        }
        setupBonusesFragments()
        initView()
        setupComposeTitle()
    }

    /**
     * Blocks payment taps while loading but leaves the button visible.
     */
    override fun setLoading(value: Boolean) = with(binding) {
        loadingIndicator.root.isVisible = value
        buttonLayout.isClickable = !value
    }

    /**
     * An empty cart shows the empty message and immediately exits the screen.
     */
    override fun showEmptyState(value: Boolean) {
        binding.emptyMessage.root.isVisible = value
        if (value) {
            router.exit()
        }
    }

    /**
     * Returns silently when detached. Visibility changes are posted to the UI thread, while the
     * adapter update below runs on the calling thread. An empty list hides the list and disables
     * the payment button.
     */
    override fun showCartItems(items: List<Any>, itemId: Int?) {
        activity ?: return
        requireActivity().runOnUiThread {
            if (items.isEmpty()) {
                binding.itemsList.hideGone()
                binding.buttonLayout.isEnabled = false
            } else {
                binding.buttonLayout.isEnabled = true
                binding.itemsList.show()
            }
        }
        cartAdapter.setItems(items)
    }

    override fun openPayment() {
        appRouter.navigateTo(ScreenFactory.plainScreen())
    }

    /**
     * Only a true "result_key" in the result clears the cart; a false answer, or a dismissal that
     * sends no result, leaves it unchanged.
     */
    override fun showClearCartDialog() {
        val dialog = ClearCartDialog.newInstance()
        childFragmentManager.setFragmentResultListener(
            "ru.goulash.skyfood.request_key",
            this
        ) { _, bundle ->
            if (bundle.getBoolean("result_key"))
                presenter.clearCart()
        }
        dialog.show(childFragmentManager, "ClearCartDialog")
    }

    /**
     * A cart with isUpdating hides the total behind a spinner. Only delivery carts refresh the
     * inline terms list, and any other type hides it.
     */
    override fun showCart(cart: Cart) = with(binding) {
        amountText.text = PriceFormatter.formatTotal(cart.totalPrice)
        setPaymentLoading(cart.isUpdating)

        if (cart.type == DeliveryInfo.Type.DELIVERY) {
            updateDeliveryTerms(cart)
        } else {
            deliveryList.hideGone()
        }
    }

    /**
     * The listener is registered before the dialog opens so the confirmation cannot arrive
     * unheard. It is bound to viewLifecycleOwner and ends with the view.
     */
    override fun showRequiredAdditional() {
        childFragmentManager.setFragmentResultListener(
            "isSuccessAdditionalKey",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("isSuccessAdditionalArg")) {
                presenter.onAdditionalConfirmed()
            }
        }
        showAdditionalDialog(true)
    }

    override fun updateRecommended(productId: Int) {
        recommendedAdapter.refreshProduct(productId)
    }

    /**
     * The title and list hide together when nothing is recommended.
     */
    override fun showRecommended(items: List<CatalogItemModel>) {
        binding.titleText.isVisible = items.isNotEmpty()
        binding.optionsList.isVisible = items.isNotEmpty()
        recommendedAdapter.submitList(items)
    }

    /**
     * The presenter decides whether additions are still required. If so, the card gets the error
     * background with white text, otherwise the normal background with black text. The chips are
     * rebuilt in both cases.
     */
    override fun showAdditionalProducts(items: List<AdditionalProducts>) {
        if (presenter.isAdditionalRequired(items)) {
            binding.cardView.showErrorBackground(16)
            binding.noteText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            binding.noteText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.cardView.setBackgroundResource(R.drawable.additional_background)
        }
        renderCartItems(items)
    }

    /**
     * The dialog receives all levels for the cart, unfiltered.
     */
    override fun showDeliveryTerms(cart: Cart) {
        val deliveryLevels = deliveryLevelResolver.cartLevels(cart)
        DeliveryTermsDialog
            .newInstance(deliveryLevels).show(childFragmentManager, "ru.goulash.skyfood.DeliveryTermsDialog")
    }

    /**
     * The toolbar compose view takes the status-bar padding and the payment button takes the
     * navigation-bar padding; keyboard scrolling is bound to the scroll view.
     */
    override fun setupInsets() {
        super.setupInsets()
        binding.composeView.applyInsetter {
            type(statusBars = true) { padding() }
        }
        binding.buttonLayout.applyInsetter {
            type(navigationBars = true) { padding() }
        }
        binding.root.bindImeScroll(binding.scrollView)
    }

    @ProvidePresenter
    fun providePresenter(): CartDeliveryPresenter = presenter

    internal fun addToCart(item: CatalogItemModel) {
        presenter.addRecommended(item)
    }

    internal fun removeProduct(item: CatalogItemModel) {
        presenter.removeRecommended(item)
    }

    /**
     * isForced is true from showRequiredAdditional and false from the card tap.
     */
    fun showAdditionalDialog(isForced: Boolean) {
        CartAdditionalDialog
            .create(isForced).show(childFragmentManager, "dialogAdditionalCart")
    }

    // Only the levels not yet reached by the cart total are shown
    fun updateDeliveryTerms(cart: Cart) {
        // If filtering leaves no level, the whole list is hidden; otherwise the adapter gets both
        // the remaining levels and the total.
        val deliveryTerms = deliveryLevelResolver.cartLevels(cart).filter { !it.isNextLevel(cart.totalPrice) }
        deliveryTermsAdapter.setItems(deliveryTerms, cart.totalPrice)
        binding.deliveryList.isVisible = deliveryTerms.isNotEmpty()
    }

    /**
     * The total label and amount turn invisible rather than gone, so they keep their space and the
     * layout does not shift while the progress bar shows.
     */
    fun setPaymentLoading(isLoading: Boolean) {
        binding.buttonLayout.isClickable = !isLoading
        binding.totalText.isInvisible = isLoading
        binding.amountText.isInvisible = isLoading
        binding.progressBar.isVisible = isLoading
    }

    /**
     * The arguments carry this fragment's canonical class name, or an empty string if it has none.
     * The fourth model argument is always null here, and the dialog is shown with an empty tag.
     */
    fun showCartItemDialog(itemId: Int, mods: List<ModifierModel>? = null, isMutableItem: Boolean, isRecommendedProduct: Boolean = false) {
        CartItemDialog().also { cartDialog ->
            val cartItemInfo = CartItemInfoModel(
                itemId, mods, isMutableItem, null, isRecommendedProduct = isRecommendedProduct
            )

            cartDialog.arguments = CartItemDialog.createArgs(cartItemInfo, CartDeliveryFragment::class.java.canonicalName.orEmpty())
            cartDialog.show(childFragmentManager, "")
        }
    }

    /**
     * ShowLoadingFunction and ImeOverlapFunction both wrap this fragment and receive the bonuses
     * fragment's loading and keyboard-overlap callbacks.
     */
    fun setupBonusesFragments() {
        BonusesAndPromocodesFragment.setLoadingListener(childFragmentManager, this, ShowLoadingFunction(this))

        BonusesAndPromocodesFragment.setImeOverlapListener(childFragmentManager, this, ImeOverlapFunction(this))
    }

    fun showBonusesFragment() {
        // Bonuses are offered only to an authorized user who has a bonus card
        val viewType = when {
            sessionManager.isAuthorized -> {
                if (sessionManager.user?.bonusCard?.code != null) {
                    BonusesAndPromocodesFragment.ViewType.XOR_BONUSES_AND_PROMOEVENTS
                } else {
                    BonusesAndPromocodesFragment.ViewType.ONLY_PROMOEVENTS
                }
            }

            else -> {
                BonusesAndPromocodesFragment.ViewType.ONLY_PROMOEVENTS
            }
        }

        // Replace rather than add, so the container holds one bonuses fragment, tagged "Tag".
        childFragmentManager.beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                BonusesAndPromocodesFragment.newInstance(viewType),
                "Tag"
            )
            .commit()
    }

    /**
     * Items are spaced by margin_large horizontally, and LinearSnapHelper makes a fling settle
     * with one term centred.
     */
    fun setupDeliveryTermsRecycler() = with(binding.deliveryList) {
        adapter = deliveryTermsAdapter

        val deliveryTermsLayoutManager = CartDeliveryFragmentSetupDeliveryTermsRecyclerClosure1x1(requireContext())

        layoutManager = deliveryTermsLayoutManager
        addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_large), isHorizontal = true))
        LinearSnapHelper().attachToRecyclerView(this)
    }

    /**
     * Chips are cleared first so repeated calls do not stack. Example: items priced 100 and 50
     * give a totalPrice of 150 and the additional_added text with 150 formatted; if every price is
     * 0, the did_you_forget_something text shows. An empty list hides the card.
     */
    fun renderCartItems(items: List<AdditionalProducts>) {
        binding.chipGroup.removeAllViews()

        if (items.isNotEmpty()) {
            items.forEach { additionalProduct ->
                val chip = createCartItemChip(additionalProduct)
                binding.chipGroup.addView(chip)
            }

            val totalPrice = items.sumOf { it.price.toDouble() }
            binding.noteText.text = if (totalPrice > 0)
                getString(R.string.additional_added, PriceFormatter.formatPrice(totalPrice))
            else
                getString(R.string.did_you_forget_something)

            binding.cardView.show()
        } else {
            binding.cardView.hideGone()
        }
    }

    /**
     * The label is the title, two spaces, and the summed counts of its products. The bold span
     * runs from the end of the title to the end, covering the spaces and the number. Example:
     * "Sauce" with counts 1 and 2 gives "Sauce  3", bold from 5 to 8. Display only: not clickable,
     * disabled.
     */
    fun createCartItemChip(additionalProduct: AdditionalProducts): Chip {
        val chip = ViewChipListItemBinding.inflate(
            LayoutInflater.from(context), binding.chipGroup, false).root

        val quantity = additionalProduct.products.sumOf { it.count }
        val spannableString = SpannableString("${additionalProduct.title}  $quantity").apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                additionalProduct.title.length,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        chip.text = spannableString
        chip.isClickable = false
        chip.isEnabled = false

        return chip
    }

    /**
     * The composition is disposed when the fragment's lifecycle is destroyed, not the view's. The
     * title is fixed when the content is set.
     */
    private fun setupComposeTitle() = with(binding.composeView) {
        val toolbarState = ToolbarState(getString(R.string.title_cart_delivery))

        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
        setContent {
            ClearCartContent(toolbarState, this@CartDeliveryFragment)
                .invoke()   // the toolbar is the content itself: composed, not only created
        }
    }

    /**
     * Adds the overlap to the current position. Example: scrollY 200 with overlap 120 gives 320; a
     * negative overlap scrolls back up.
     */
    internal fun scrollDeliveryLayoutBy(overlap: Int) {
        val container = binding.scrollView

        val totalHeight = container.scrollY + overlap
        container.scrollY = totalHeight
    }

    /**
     * Same presenter call as removeProduct.
     */
    fun removeRecommendedFromCart(product: CatalogItemModel) {
        presenter.removeRecommended(product)
    }
}
