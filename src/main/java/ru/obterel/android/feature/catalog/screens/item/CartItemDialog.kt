/*
 * Shows one catalog item in a bottom sheet and lets the user adjust it and add it to the cart. The
 * injected presenter calls the view methods (showProduct, showModifier, showCart,
 * showKitchenComments and others), and the view fills its views from the model. Some values the
 * view works out are pushed back into the presenter (prices, weight, cart count, modifier groups).
 * Two Compose hosts render the presenter's modifier-group and cart-button state flows, and their
 * taps return through the presenter's group actions and handleAction. Injection must finish in
 * onCreate before providePresenter reads the presenter, and the arguments built by createArgs
 * carry the item info and the source screen.
 */
package ru.obterel.android.feature.catalog.screens.item

import search.SearchDishDialog
import decoration.ItemSpacingDecoration
import decoration.PageIndicatorDecoration
import ru.obterel.android.feature.catalog.screens.item.modifiers.ModifierGroupsContent
import app.di.AppScreensInjector
import ru.obterel.android.feature.catalog.screens.item.modifiers.toGroupActions
import ru.obterel.android.feature.catalog.screens.item.adapter.ComplimentAdapter
import ru.obterel.android.feature.catalog.screens.item.adapter.ConsistAdapter
import ru.obterel.android.feature.catalog.screens.item.adapter.PhotosAdapter
import ru.obterel.android.feature.catalog.screens.item.factory.IngredientCheckBoxFactory
import ru.obterel.android.feature.catalog.screens.item.factory.TagChipsFactory
import ru.obterel.android.feature.catalog.screens.item.modifiers.ModifierGroupSheet
import app.product.SetProductDialogFragment as SetProductDialog
import ru.obterel.android.feature.catalog.screens.item.modifiers.ModifierGroupsViewModel
import ru.obterel.android.feature.catalog.screens.item.button.CartButton
import credentials.CredentialStore
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.model.Cart
import app.model.CatalogItem.ProductKind
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import app.util.PriceFormatter
import analytics2.AnalyticsEvent
import java.text.DecimalFormat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.ui.keyboard.dimenToPx
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import com.github.terrakok.cicerone.Router
import ui.flow.collectAsUiState
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.databinding.DialogCartItemBinding
import ru.obterel.android.feature.cart.delivery.CartDeliveryFragment
import ru.obterel.android.feature.catalog.model.CartItemInfoModel
import ru.obterel.android.feature.catalog.screens.item.dialog.tags.TagsDialog
import ru.obterel.android.model.CatalogItemModel
import ru.obterel.android.model.KitchenCommentModel
import ru.obterel.android.model.ModifierModel
import ru.obterel.android.model.toCatalogItemSnapshot as toScoreModel
import ru.obterel.android.view.component.design_system.GoulashNutrientsAndConsistView
import ru.obterel.android.view.component.design_system.GoulashReplacementModifier
import ru.obterel.android.view.component.tooltip.DiscountSelfTooltipFactory
import ru.obterel.android.view.component.tooltip.NewItemTooltipFactory
import ru.obterel.android.view.component.tooltip.RatingCatalogItemFactory
import ru.obterel.android.view.component.tooltip.RatingCatalogItemLayout
import app.ui.base.viewBinding
import modifier.ComboModifier
import modifier.ModifierItem
import ru.obterel.android.feature.catalog.screens.item.modifiers.toGroupModel
import ru.obterel.android.view.base.BaseBottomSheet
import cartbutton.CartAction
import app.score.ScoreModel

/**
 * Passive view for CartItemPresenter: it holds little state of its own and takes its data and mode
 * (edit, view or normal) from the presenter.
 */
class CartItemDialog : BaseBottomSheet(), CartItemView {

    /**
     * The same instance comes from dependency injection and is handed to the presenter framework
     * by providePresenter, so it has to be injected before the framework asks for it.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CartItemPresenter

    /**
     * showCart compares the summed item quantity against this value; for example, quantities 10
     * and 20 add up to 30, which reaches the limit, so setCartCount is skipped.
     */
    val itemLimit = 30

    val binding by viewBinding(DialogCartItemBinding::bind)

    val photosAdapter by lazy {
        PhotosAdapter()
    }

    val consistAdapter by lazy {
        // A tap on a set product logs analytics and passes the product on to the presenter.
        ConsistAdapter { setProduct ->
            getAnalytics().logEvent(AnalyticsEvent.DISH_IN_CONSIST)
            presenter.onSetProductClick(setProduct)
        }
    }

    /**
     * spanCount and the authorization flag are read once, on first access in
     * setupComplimentModifiers, so a later change in login state does not reach this adapter.
     */
    val complimentAdapter by lazy {
        ComplimentAdapter(
            spanCount,
            presenter.isAuthorized(),
            presenter::onComplimentModifierClick
        )
    }

    /**
     * Tooltips built by their factories; discountBalloon and newItemBalloon are shown from
     * bindListeners, while ratingBalloon's content is filled in showRatingBalloon.
     */
    val discountBalloon by balloon<DiscountSelfTooltipFactory>()

    val newItemBalloon by balloon<NewItemTooltipFactory>()

    val ratingBalloon by balloon<RatingCatalogItemFactory>()

    /**
     * True when this sheet is opened inside the delivery cart screen; there the cart info is
     * hidden and the go-to-cart tap does nothing.
     */
    val deliveryFlag by lazy {
        parentFragment is CartDeliveryFragment
    }

    /**
     * Scoped to this fragment; it backs the modifier group sheet in initCompose and is loaded at
     * the end of onViewCreated.
     */
    private val viewModel by viewModels<ModifierGroupsViewModel>()

    /**
     * openCart uses this router when there is no token and the router field below when there is
     * one.
     */
    @Inject
    lateinit var appRouter: Router

    @Inject
    lateinit var credentialStore: CredentialStore

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var appCache: AppCache

    override val layoutResId: Int?
        get() = R.layout.dialog_cart_item

    /**
     * Used only for the replacement variant labels in bindReplacementModifier; every other price
     * text goes through PriceFormatter.
     */
    fun formatPrice(price: Double) = DecimalFormat("#;").format(price) + " \u20bd"

    /**
     * When the item carries a comboItem, that modifier's description, weight, photos and nutrients
     * replace the item's own; the title always comes from the item.
     */
    override fun showProduct(catalogItemModel: CatalogItemModel) {

        val modifierModel = catalogItemModel.comboItem
        setTitle(catalogItemModel.title)

        val description = modifierModel?.description ?: catalogItemModel.description
        bindDescription(description)

        val weight = modifierModel?.weight ?: catalogItemModel.weight
        bindWeight(weight)

        val photos = modifierModel?.photos ?: catalogItemModel.photos
        bindPhotos(photos)

        // Despite its name, this decides the cart mode through updateCartState and does not touch
        // the nutrient views.
        bindNutrients(catalogItemModel)

        val consistModel = modifierModel?.toNutrientsModelFromModifier()
            ?: catalogItemModel.toNutrientsModelFromItem()
        bindNutrientsConsist(consistModel)

        bindSetProducts(catalogItemModel)

        showItem(catalogItemModel)

        showDiscount(catalogItemModel.selfDiscountPercent)

        // Tags and rating are bound only for authorized users; otherwise the review block keeps
        // whatever state it already had.
        if (presenter.isAuthorized()) {
            bindTags(catalogItemModel.tags)
            bindRating(catalogItemModel.toScoreModel())
        }
    }

    /**
     * Rebinds only the modifier-specific parts; the title, prices, tags and rating stay as
     * showProduct set them.
     */
    override fun showModifier(modifier: CatalogItemModel.Modifier) {

        val description = modifier.description
        bindDescription(description)

        val weight = modifier.weight
        bindWeight(weight)

        val photos = modifier.photos
        bindPhotos(photos)

        val consistModel = modifier.toNutrientsModelFromModifier()
        bindNutrientsConsist(consistModel)
    }

    override fun showItem(itemModel: CatalogItemModel) {

        bindReplacementModifier(itemModel.comboModifier)
        // Items of COMBO kind are left out of the compliment list; combo groups are bound
        // separately through comboModifiers.
        bindComplimentModifiers(itemModel.modifierItems.filter { it.kind != ProductKind.COMBO })
        bindGroups(itemModel.comboModifiers)
    }

    override fun showModifiers(model: CatalogItemModel) {
        // In view or edit mode, updateCartState has already handed control to applyViewMode or
        // applyEditMode, so prices and weight are not pushed.
        if (presenter.isViewMode()) return
        if (presenter.isEditMode()) return

        val priceText = PriceFormatter.formatPrice(model.totalPrice)
        // An empty old-price text together with discount = false means no crossed-out price.
        val oldPriceText = model.priceBeforeDiscount?.let { PriceFormatter.formatOldPrice(it) } ?: ""

        val discount =
            model.priceBeforeDiscount != null
        presenter.setPrices(
            priceText,
            oldPriceText,
            discount
        )

        // The weight text is parsed and truncated to a whole number: "250.7" becomes "250", and
        // text that is not a number becomes "0".
        val weightText = String.format("%d", (model.weight.toDoubleOrNull() ?: 0.0).toLong())
        presenter.setWeight(weightText)
    }

    override fun showSetProduct(model: CatalogItemModel.SetProduct) {
        SetProductDialog.newInstance(model)
            .apply { isCancelable = true }
            .show(childFragmentManager, "DialogSetProduct")
    }

    /**
     * Cart info is shown only when the cart has items and the sheet is not inside the delivery
     * screen.
     */
    override fun showCart(cart: Cart) {
        val showModifiers = cart.items.isNotEmpty() && !deliveryFlag
        presenter.setCartInfoVisible(showModifiers)
        if (!showModifiers) {
            return
        }

        // Adds up each cart item's quantity after converting it to Int.
        val count = cart.items.sumOf { it.quantity.toInt() }

        val isOrderLimitReached = count >= itemLimit
        presenter.setOrderLimitReached(
            isOrderLimitReached
        )
        // Once the limit is reached, the presenter gets only the limit flag and the count is not
        // updated.
        if (!isOrderLimitReached) {
            presenter.setCartCount(count)
        }
    }

    override fun showKitchenComments(comments: List<KitchenCommentModel>) {
        // The check-box list is rebuilt inside doOnLayout, which runs at once if the bar is
        // already laid out and otherwise after its next layout.
        binding.cartItemNotAvailable
            .doOnLayout {
                // Cleared first so that repeated calls do not stack duplicate check boxes.
                binding.cartItemNumber.removeAllViews()

                val ignoredComments = presenter.getIgnoredComments()
                // Comments can only be toggled by authorized users; for everyone else the check
                // boxes are shown disabled.
                val isAuthed = presenter.isAuthorized()

                val factory = IngredientCheckBoxFactory(requireContext())

                comments.forEach { comment ->
                    val checkBox = factory.create(comment.title)
                    checkBox.isEnabled = isAuthed
                    checkBox.isChecked = comment.isActive
                    // The comment id is stored as the view tag so that each check box can be
                    // matched to its comment.
                    checkBox.tag = comment.id

                    checkBox.setOnClickListener {
                        presenter.onKitchenCommentClick(comment)
                    }
                    binding.cartItemNumber.addView(checkBox)
                }

                // The badge shows the presenter's ignored-comment count, not the size of the list
                // passed in.
                binding.cartItemNotAvailable.setCount(ignoredComments.size)
            }
        // This runs synchronously, before the deferred rebuild, and hides the bar when there are
        // no comments.
        binding.cartItemNotAvailable.visibility = if (comments.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun setLoading(value: Boolean) {
        presenter.setLoading(value)
        // The shimmer placeholder follows the loading flag.
        binding.layoutShimmerCartItemDetails.root.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Only a truly empty description hides the view; a description made only of spaces is still
     * shown, unlike bindWeight.
     */
    fun bindDescription(description: String) {
        if (description.isEmpty()) {
            binding.cartItemDesc.hideGone()
        } else {
            binding.cartItemDesc.show()
            binding.cartItemDesc.text = description
        }
    }

    /**
     * A blank weight, including one made only of spaces, hides the subtitle.
     */
    fun bindWeight(weight: String) {
        if (weight.isBlank()) {
            binding.cartItemSubtitle.hideGone()
        } else {
            binding.cartItemSubtitle.text = weight
            binding.cartItemSubtitle.show()
        }
    }

    /**
     * A null or empty set-product list hides the card; otherwise the card is shown and the adapter
     * gets the list.
     */
    fun bindSetProducts(catalogItemModel: CatalogItemModel) {
        catalogItemModel.setProducts
            ?.takeIf { it.isNotEmpty() }
            ?.also {
                binding.cartItemCard.visibility = View.VISIBLE
                consistAdapter.submitItems(catalogItemModel.setProducts)
            } ?: run {
            binding.cartItemCard.visibility = View.GONE
        }
    }

    /**
     * For a non-empty list, the groups are mapped to group models and handed to the presenter; the
     * Compose content in initCompose renders presenter.modifierGroupsState.
     */
    fun bindGroups(groups: List<ModifierItem>) {
        if (groups.isEmpty()) {
            binding.cartItemDetailsAction.hideGone()
        } else {
            binding.cartItemDetailsAction.show()
            presenter.setGroups(groups.map { it.toGroupModel() })
        }
    }

    fun bindComplimentModifiers(groups: List<ModifierItem>) {
        if (groups.isEmpty()) {
            binding.cartItemDetails.hideGone()
        } else {
            binding.cartItemDetails.show()
            complimentAdapter.submitGroups(groups)
        }
    }

    /**
     * Marks the compliment group with this id as being in error, or clears that mark.
     */
    override fun updateGroup(id: Int, isError: Boolean) {
        complimentAdapter.setGroupError(id, isError)
    }

    /**
     * The score is formatted with the default locale, so the decimal separator may be a comma.
     */
    @SuppressLint("DefaultLocale")
    fun bindRating(model: ScoreModel) {
        binding.cartItemReviewAndTags.apply {
            // This check matters only for callers other than showProduct, which already requires
            // authorization.
            if (!presenter.isAuthorized()) {
                root.hideGone()
                return
            }

            // An average of -1 or no scores means there is no rating yet: the rating layout is
            // hidden and the "new" tag view is shown instead (its tap opens newItemBalloon).
            if (model.avgScore == -1F || model.scoresCount < 1) {
                ratingLayout.hideGone()
                tagView.show()
            } else {
                tagView.hideGone()
                // One decimal place, so 4.6F is shown as "4.6"; the review count picks its plural
                // form from scoresCount.
                ratingView.text = String.format("%.1f", model.avgScore)
                reviewCountView.text = resources.getQuantityString(R.plurals.reviews, model.scoresCount, model.scoresCount)

                // The score breakdown tooltip is filled and made tappable only when there are
                // exactly five score entries; otherwise any old click listener is removed.
                if (model.scores.size == 5) {
                    showRatingBalloon(model)
                    ratingLayout.setOnClickListener { v ->
                        ratingBalloon.showAlignTop(v)
                    }
                } else {
                    ratingLayout.setOnClickListener(null)
                }

                ratingLayout.show()
            }

            root.show()
        }
    }

    /**
     * Picks the section title from which parts of the model are present. For example, when
     * model.isEmpty() is false and consist is empty, the title is the nutrients string; when
     * neither check finds data, the title is null and the section is hidden.
     */
    fun bindNutrientsConsist(model: GoulashNutrientsAndConsistView.NutrientsAndConsistModel) {
        val title = when {
            !model.isEmpty() && model.consist.isEmpty() -> getString(R.string.nutrients)
            model.consist.isNotEmpty() && model.isEmpty() -> getString(R.string.consist)
            !model.isEmpty() && model.consist.isNotEmpty() -> getString(R.string.nutrients_and_consist)
            else -> null
        }

        if (title.isNullOrEmpty()) {
            binding.cartItemReplace.hideGone()
        } else {
            binding.cartItemReplace.setTitle(title)
            binding.cartItemReplaceInfo.setModel(model)
            binding.cartItemReplace.show()
        }
    }

    fun bindNutrients(catalogItemModel: CatalogItemModel) {
        updateCartState(catalogItemModel)
    }

    /**
     * Edit mode wins over view mode; only in the normal mode are prices and weight pushed through
     * showModifiers.
     */
    fun updateCartState(catalogItemModel: CatalogItemModel) {
        when {
            presenter.isEditMode() -> {
                presenter.applyEditMode()
            }
            presenter.isViewMode() -> {
                presenter.applyViewMode()
            }
            else -> showModifiers(catalogItemModel)
        }
    }

    /**
     * The replacement variant group is rebuilt on every call.
     */
    fun bindReplacementModifier(replacementModifierGroup: ComboModifier?) {
        with(binding) {
            if (replacementModifierGroup != null) {
                cartItemReviewProduct.visibility = View.VISIBLE
                cartItemReviewProduct.removeAllViews()
                // The old listener is removed before setItems, so any change callback raised while
                // the items are set reaches no one.
                cartItemReviewProduct.setOnChangeCheckedListener(null)

                val variants = replacementModifierGroup.modifiers
                    .map {
                        GoulashReplacementModifier.Variant(
                            it.id,
                            it.title,
                            formatPrice(it.price)
                        )
                    }

                // The first variant that has a quantity is pre-checked; if none has one,
                // checkedItemId is null.
                val checkedItemId = replacementModifierGroup.modifiers.find { it.hasQuantity() }?.id

                cartItemReviewProduct.setItems(variants, checkedItemId)

                // Unauthorized users see the variants but cannot change them, because no listener
                // is attached.
                if (!presenter.isAuthorized()) {
                    cartItemReviewProduct.isEnabled = false
                    return@with
                }
                // Each newly checked variant is sent as an ADD event with its id and the group id.
                cartItemReviewProduct.setOnChangeCheckedListener {
                    presenter.onModifierEvent(
                        CartItemPresenter.ModifierEvent(
                            it,
                            replacementModifierGroup.groupId,
                            CartItemPresenter.ModifierEvent.Kind.ADD
                        )
                    )
                }
            } else {
                cartItemReviewProduct.hideGone()
            }
        }
    }

    fun bindTags(modelTags: List<CatalogItemModel.Tag>) {
        val viewBinding = binding
        with(viewBinding.cartItemReviewAndTags) {
            // Tags with empty titles are dropped before any chips are built.
            val tags = modelTags
                .filter { it.title.isNotEmpty() }
                .map { it.title }

            // The block stays visible while any other child (rating, "new" label) is shown.
            if (tags.isEmpty()) {
                tagsLayout.hideGone()
                // The block stays visible while any other child (rating, "new" label) is shown
                root.visibility =
                    if (root.children.any { it.visibility == View.VISIBLE }) View.VISIBLE else View.GONE
            } else {
                // Chips are rebuilt from scratch each time so they never pile up.
                tagsLayout.removeAllViews()

                val factory = TagChipsFactory(requireContext())

                factory
                    .create(tags, 4)
                    .forEach(tagsLayout::addView)
                // The tap opens TagsDialog with the presenter's tags, not with the list passed in
                // here.
                tagsLayout.setOnClickListener {
                    getAnalytics().logEvent(AnalyticsEvent.ITEM_TAGS)
                    showTagsDialog()
                }
                tagsLayout.show()
                root.show()
            }
        }
    }

    /**
     * A null or zero discount hides the label. Otherwise the value is appended negated, so 15 is
     * shown as " -15".
     */
    fun showDiscount(discount: Int?) {
        binding.cartItemPersonalized.apply {
            if (discount == null || discount == 0) {
                hideGone()
                return
            }

            text = SpannableStringBuilder()
                .append(getString(R.string.cart_modifier_discount_with_colon))
                .append(" ${-discount}")

            show()
        }
    }

    /**
     * Fills the rating tooltip with the score count and a mutable copy of the scores; the cross
     * button closes it.
     */
    fun showRatingBalloon(model: ScoreModel) {
        val contentView = ratingBalloon.getContentView()
        contentView.findViewById<RatingCatalogItemLayout>(R.id.ratingContainer)
            .apply {

                setScore(
                    RatingCatalogItemLayout.CatalogItemRatingModel(
                        model.scoresCount,
                        model.scores.toMutableList()
                    )
                )

                setOnCrossClickListener {
                    ratingBalloon.dismiss()
                }
            }
    }

    fun scrollToNutrients() {
        binding.apply {

            // Does nothing while the nutrients section is hidden, for example when
            // bindNutrientsConsist found neither part.
            if (cartItemReplace.visibility != View.VISIBLE) {
                return
            }

            // The section is expanded before the scroll; the scroll then animates over 500 ms to
            // the section's x and y.
            cartItemReplace.expand()
            cartItemScrollView.smoothScrollTo(cartItemReplace.x.toInt(), cartItemReplace.y.toInt(), 500)
        }
    }

    /**
     * Scrolls to the replacement variants, but only if bindReplacementModifier left them visible.
     */
    override fun showContent() {
        binding.apply {
            if (cartItemReviewProduct.visibility == View.VISIBLE) {
                cartItemScrollView.smoothScrollTo(
                    0,
                    cartItemReviewProduct.top,
                    500
                )
            }
        }
    }

    fun showTagsDialog() {
        TagsDialog
            .newInstance(presenter.getTags())
            .show(childFragmentManager, "TagsDialog.TAG")
    }

    /**
     * An empty photo list is swapped for a one-element list so the pager always has one page; the
     * scroll is then reset to the first page.
     */
    fun bindPhotos(photos: List<String>) {
        val items: List<String> = photos
            .takeIf { it.isNotEmpty() }
            ?: listOf("")
        photosAdapter.setPhotos(items)
        binding.cartItemRv.scrollToPosition(0)
    }

    fun setTitle(title: String) {
        binding.cartItemTitle.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is set when
        // providePresenter reads it; reading it earlier would throw
        // UninitializedPropertyAccessException.
        requireComponent(AppScreensInjector::class.java).injectCartItem(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The Compose content is set up first, then the lists and listeners, and the modifier view
     * model loads last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initCompose()

        setupComplimentModifiers()
        setupPhotos()
        setupReplacementModifiers()
        bindListeners()

        viewModel.load()
    }

    /**
     * The compliment list is vertical, with its own nested scrolling turned off and four
     * off-screen item views kept in its cache.
     */
    fun setupComplimentModifiers() {
        binding.cartItemDetails.apply {
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            adapter = complimentAdapter
            setItemViewCacheSize(4)
        }
    }

    /**
     * The snap helper stops the photo list one photo per page, and the decoration draws the page
     * indicator.
     */
    fun setupPhotos() {

        binding.cartItemRv.apply {
            PagerSnapHelper().attachToRecyclerView(this)

            adapter = photosAdapter
            addItemDecoration(PageIndicatorDecoration())

            // Logged every time scrolling comes to rest, not once per page passed.
            setupSwipe {
                getAnalytics().logEvent(AnalyticsEvent.ITEM_SWIPE_PHOTOS)
            }
        }
    }

    /**
     * Sets up the horizontal list of set products, backed by consistAdapter, with spacing that
     * also applies at the outer edges.
     */
    fun setupReplacementModifiers() {
        binding.cartItemReviewSocial.apply {
            adapter = consistAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            val itemSpacing = resources.getDimensionPixelOffset(R.dimen.cart_item_dialog_consist_margin)
            addItemDecoration(ItemSpacingDecoration(itemSpacing, excludeBoundaries = false))
        }
    }

    /**
     * Calls onSwipe each time the list's scroll state becomes idle.
     */
    fun RecyclerView.setupSwipe(onSwipe: () -> Unit) {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onSwipe()
                }
            }
        })
    }

    @OptIn(ExperimentalMaterial3Api::class)
    private fun initCompose() {
        // Both Compose hosts are disposed when the view tree's lifecycle is destroyed, which
        // matches the fragment's view lifetime.
        val compositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        binding.cartItemDetailsAction.apply {
            setViewCompositionStrategy(compositionStrategy)
            setContent {
                val groupsScreenState = presenter.modifierGroupsState.collectAsUiState()
                val groupsState = viewModel.observeState()
                // Partial expansion is skipped and any change to PartiallyExpanded is refused, so
                // the sheet is only ever hidden or fully expanded.
                val sheetState = rememberModalBottomSheetState(
                    skipPartiallyExpanded = true,
                    confirmValueChange = { it != SheetValue.PartiallyExpanded }
                )

                ModifierGroupsContent(groupsScreenState.value, presenter.toGroupActions()) {
                    ModifierGroupSheet(groupsState.value, sheetState, viewModel)
                }
            }
        }
        binding.cartItemActions.apply {
            setViewCompositionStrategy(compositionStrategy)
            setContent {
                val buttonState = presenter.cartButtonState.collectAsUiState()
                val buttonConfig = presenter.cartButtonConfig.collectAsUiState()

                // Button taps go to handleAction; the second callback opens the cart unless the
                // sheet is inside the delivery screen.
                CartButton(
                    buttonState.value,
                    buttonConfig.value,
                    this@CartItemDialog::handleAction,
                    {
                        if (!deliveryFlag) {
                            openCart()
                        }
                    },
                    Modifier.navigationBarsPadding()
                )
            }
        }
    }

    private fun bindListeners() {

        // Shown when there is no rating yet; its tap opens the "new item" tooltip.
        binding.cartItemReviewAndTags.tagView.setOnClickListener { view ->
            getAnalytics().logEvent(AnalyticsEvent.ITEM_RATING)
            newItemBalloon.showAlignTop(view)
        }

        binding.cartItemPersonalized.setOnClickListener { view ->
            getAnalytics().logEvent(AnalyticsEvent.ITEM_DISCOUNT)
            discountBalloon.showAlignBottom(view)
        }

        // Tapping the weight jumps to the nutrients section.
        binding.cartItemSubtitle.setOnClickListener {
            getAnalytics().logEvent(AnalyticsEvent.ITEM_WEIGHT)
            scrollToNutrients()
        }

        binding.cartItemReplace.setOnBarClickListener {
            getAnalytics().logEvent(AnalyticsEvent.ITEM_NUTRIENTS)
        }

        binding.cartItemNotAvailable.setOnBarClickListener {
            getAnalytics().logEvent(AnalyticsEvent.ITEM_EXCLUDE_INGRIDIENTS)
        }
    }

    private fun openCart() {
        // Without a token, the app router opens the sourced cart screen with this class's name as
        // the source; with a token, the delivery cart opens.
        if (credentialStore.token == null) {
            appRouter.navigateTo(
                ScreenFactory.sourcedScreen("cart", true, false, CartItemDialog::class.java.canonicalName ?: "")
            )
        } else {
            router.navigateTo(ScreenFactory.cartDeliveryScreen())
        }
    }

    /**
     * The order of checks matters. A status that needs info opens the info dialog even while
     * loading; after that, loading or disabled states ignore the tap. An add action, or an item
     * already in the cart, updates the cart; otherwise the item is added, so a non-add action on
     * an item not in the cart calls addToCart.
     */
    fun handleAction(action: CartAction) {

        val data = presenter.cartButtonState.value

        when {
            data.status.isInfoRequired() -> showItemInfoDialog()
            data.isLoading() || data.status.isDisabled() -> return
            action.isAdd() || data.status.isInCart() -> presenter.updateCart(action)
            else -> presenter.addToCart()
        }
    }

    /**
     * Opens another CartItemDialog nested in this one, for the same item with the modifiers that
     * have a quantity and the presenter's ignored comments, marked as coming from
     * SearchDishDialog.
     */
    fun showItemInfoDialog() {
        val dialog = CartItemDialog()
        // Without an item model nothing is shown, and the dialog created above is discarded.
        val model = presenter.getItemModel() ?: return

        val cartModifiers = model.allModifiers.filter { it.hasQuantity() }.map { modifier ->
            ModifierModel(modifier.id, modifier.groupId, modifier.quantity)
        }
        val infoModel = CartItemInfoModel(
            model.id,
            cartModifiers,
            true,
            presenter.getIgnoredComments(),
            false
        )
        dialog.arguments = createArgs(infoModel, SearchDishDialog::class.java.canonicalName ?: "")
        dialog.show(childFragmentManager, "")
    }

    /**
     * Narrow screens get two compliment columns and wider ones three; the value is read when
     * complimentAdapter is first created.
     */
    val spanCount
        get() =
            when {
                resources.displayMetrics.widthPixels <= 320.dimenToPx() -> 2
                else -> 3
            }

    /**
     * Both mappers pass the same fields in the same order, one from a modifier and one from the
     * item itself.
     */
    fun CatalogItemModel.Modifier.toNutrientsModelFromModifier() =
        GoulashNutrientsAndConsistView.NutrientsAndConsistModel(
            fats, proteins, carbohydrates, calories,
            fats100, proteins100, carbohydrates100, calories100,
            consist, weight
        )

    fun CatalogItemModel.toNutrientsModelFromItem() =
        GoulashNutrientsAndConsistView.NutrientsAndConsistModel(
            fats, proteins, carbohydrates, calories,
            fats100, proteins100, carbohydrates100, calories100,
            consist, weight
        )

    /**
     * Initializes the presenter from the arguments; a missing or mistyped info parcel becomes
     * null. If there are no arguments at all, the presenter is returned without init.
     */
    @ProvidePresenter
    fun providePresenter(): CartItemPresenter {

        arguments?.apply {

            presenter.init(
                getParcelable<Parcelable>(ARGS_PRODUCT) as? CartItemInfoModel,
                getString(ARGS_FROM_SCREEN)
            )
        }
        return presenter
    }

    companion object {
        private const val ARGS_PRODUCT = "ru.goulash.skyfood.INFO"
        private const val ARGS_FROM_SCREEN = "ru.goulash.skyfood.FROM_SCREEN"

        /**
         * Builds the arguments that providePresenter reads back: the source screen string and the
         * item info parcel under their keys.
         */
        fun createArgs(info: CartItemInfoModel, fromScreen: String): Bundle {
            val bundle = Bundle()
            bundle.putString(ARGS_FROM_SCREEN, fromScreen)
            bundle.putParcelable(ARGS_PRODUCT, info)
            return bundle
        }
    }
}
