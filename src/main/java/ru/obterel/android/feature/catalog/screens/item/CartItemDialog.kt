package ru.obterel.android.feature.catalog.screens.item

import search.SearchDishDialog
import decoration.ItemSpacingDecoration
import decoration.PageIndicatorDecoration
import Bd.ModifierGroupsContent
import app.di.AppScreensInjector
import Gg.toGroupActions
import Hg.ComplimentAdapter
import Hg.ConsistAdapter
import Hg.PhotosAdapter
import Ig.IngredientCheckBoxFactory
import Ig.TagChipsFactory
import Jd.ModifierGroupSheet
import Jg.SetProductDialog
import Ld.ModifierGroupsViewModel
import Qd.CartButton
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
import com.skydoves.balloon.internals.FragmentBalloonLazy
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
import vh.toGroupModel
import ru.obterel.android.view.base.BaseBottomSheet
import cartbutton.CartAction
import app.score.ScoreModel

class CartItemDialog : BaseBottomSheet(), CartItemView {

    @Inject
    @InjectPresenter
    lateinit var presenter: CartItemPresenter

    override val itemLimit = 30

    val binding by viewBinding(DialogCartItemBinding::bind)

    val photosAdapter by lazy {
        PhotosAdapter()
    }

    val consistAdapter by lazy {
        ConsistAdapter { setProduct ->
            getAnalytics().logEvent(AnalyticsEvent.DISH_IN_CONSIST)
            presenter.onSetProductClick(setProduct)
        }
    }

    val complimentAdapter by lazy {
        ComplimentAdapter(
            spanCount,
            presenter.isAuthorized(),
            presenter::onComplimentModifierClick
        )
    }

    val discountBalloon by FragmentBalloonLazy(this, DiscountSelfTooltipFactory::class)

    val newItemBalloon by FragmentBalloonLazy(this, NewItemTooltipFactory::class)

    val ratingBalloon by FragmentBalloonLazy(this, RatingCatalogItemFactory::class)

    val deliveryFlag by lazy {
        parentFragment is CartDeliveryFragment
    }

    private val viewModel by viewModels<ModifierGroupsViewModel>()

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

    fun formatPrice(price: Double) = DecimalFormat("#;").format(price) + " \u20bd"

    override fun showProduct(catalogItemModel: CatalogItemModel) {

        val modifierModel = catalogItemModel.selectedModifier
        setTitle(catalogItemModel.title)

        val description = modifierModel?.description ?: catalogItemModel.description
        bindDescription(description)

        val weight = modifierModel?.weight ?: catalogItemModel.weight
        bindWeight(weight)

        val photos = modifierModel?.photos ?: catalogItemModel.photos
        bindPhotos(photos)

        bindNutrients(catalogItemModel)

        val consistModel = modifierModel?.toNutrientsModelFromModifier()
            ?: catalogItemModel.toNutrientsModelFromItem()
        bindNutrientsConsist(consistModel)

        bindSetProducts(catalogItemModel)

        showItem(catalogItemModel)

        showDiscount(catalogItemModel.discount)

        if (presenter.isAuthorized()) {
            bindTags(catalogItemModel.tags)
            bindRating(catalogItemModel.toScoreModel())
        }
    }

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

        bindReplacementModifier(itemModel.replacementGroup)
        bindComplimentModifiers(itemModel.modifierGroups.filter { it.kind != ProductKind.COMBO })
        bindGroups(itemModel.comboGroups)
    }

    override fun showModifiers(model: CatalogItemModel) {
        if (presenter.isViewMode()) return
        if (presenter.isEditMode()) return

        val priceText = PriceFormatter.formatPrice(model.price)
        val oldPriceText = model.oldPrice?.let { PriceFormatter.formatOldPrice(it) } ?: ""

        val discount =
            model.hasDiscount
        presenter.setPrices(
            priceText,
            oldPriceText,
            discount
        )

        val weightText = String.format("%d", model.weightValue.toLong())
        presenter.setWeight(weightText)
    }

    override fun showSetProduct(model: CatalogItemModel.SetProduct) {
        SetProductDialog.newInstance(model)
            .apply { isCancelable = true }
            .show(childFragmentManager, "DialogSetProduct")
    }

    override fun showCart(cart: Cart) {
        val showModifiers = cart.items.isNotEmpty() && !deliveryFlag
        presenter.setCartInfoVisible(showModifiers)
        if (!showModifiers) {
            return
        }

        val count = cart.items.sumOf { it.quantity.toInt() }

        presenter.setOrderLimitReached(
            cart.isOrderLimitReached
        )
        if (!cart.isOrderLimitReached) {
            presenter.setCartCount(count)
        }
    }

    override fun showKitchenComments(comments: List<KitchenCommentModel>) {
        binding.excludeIngredients
            .doOnLayout {
                binding.excludeIngredientsContainer.removeAllViews()

                val ignoredComments = presenter.getIgnoredComments()
                val isAuthed = presenter.isAuthorized()

                val factory = IngredientCheckBoxFactory(requireContext())

                comments.forEach { comment ->
                    val checkBox = factory.create(comment.name)
                    checkBox.isEnabled = isAuthed
                    checkBox.isChecked = comment.isChecked
                    checkBox.tag = comment.id

                    checkBox.setOnClickListener {
                        presenter.onKitchenCommentClick(comment)
                    }
                    binding.excludeIngredientsContainer.addView(checkBox)
                }

                binding.excludeIngredients.setCount(ignoredComments.size)
            }
        binding.excludeIngredients.visibility = if (comments.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun setLoading(value: Boolean) {
        presenter.setLoading(value)
        binding.progressLayout.root.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun bindDescription(description: String) {
        if (description.isEmpty()) {
            binding.catalogContent.hideGone()
        } else {
            binding.catalogContent.show()
            binding.catalogContent.text = description
        }
    }

    fun bindWeight(weight: String) {
        if (weight.isBlank()) {
            binding.itemWeight.hideGone()
        } else {
            binding.itemWeight.text = weight
            binding.itemWeight.show()
        }
    }

    fun bindSetProducts(catalogItemModel: CatalogItemModel) {
        catalogItemModel.setProducts
            ?.takeIf { it.isNotEmpty() }
            ?.also {
                binding.consistLayout.visibility = View.VISIBLE
                consistAdapter.submitItems(catalogItemModel.setProducts)
            } ?: run {
            binding.consistLayout.visibility = View.GONE
        }
    }

    fun bindGroups(groups: List<ModifierItem>) {
        if (groups.isEmpty()) {
            binding.composeView.hideGone()
        } else {
            binding.composeView.show()
            presenter.setGroups(groups.map { it.toGroupModel() })
        }
    }

    fun bindComplimentModifiers(groups: List<ModifierItem>) {
        if (groups.isEmpty()) {
            binding.complimentModifiersRecycler.hideGone()
        } else {
            binding.complimentModifiersRecycler.show()
            complimentAdapter.submitGroups(groups)
        }
    }

    override fun updateGroup(id: Int, isError: Boolean) {
        complimentAdapter.setGroupError(id, isError)
    }

    @SuppressLint("DefaultLocale")
    fun bindRating(model: ScoreModel) {
        binding.ratingAndTags.apply {
            if (!presenter.isAuthorized()) {
                root.hideGone()
                return
            }

            if (model.rating == -1F || model.count < 1) {
                ratingLayout.hideGone()
                newProduct.show()
            } else {
                newProduct.hideGone()
                ratingValue.text = String.format("%.1f", model.rating)
                ratingCount.text = resources.getQuantityString(R.plurals.reviews, model.count, model.count)

                if (model.distribution.size == 5) {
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

    fun bindNutrientsConsist(model: GoulashNutrientsAndConsistView.NutrientsAndConsistModel) {
        val title = when {
            !model.isNutrientsEmpty && model.consist.isEmpty() -> getString(R.string.nutrients_and_consist)
            model.consist.isNotEmpty() && model.isNutrientsEmpty -> getString(R.string.nutrients)
            !model.isNutrientsEmpty && model.consist.isNotEmpty() -> getString(R.string.consist)
            else -> null
        }

        if (title.isNullOrEmpty()) {
            binding.nutrientsConsistLayout.hideGone()
        } else {
            binding.nutrientsConsistLayout.setTitle(title)
            binding.nutrientsConsist.setModel(model)
            binding.nutrientsConsistLayout.show()
        }
    }

    fun bindNutrients(catalogItemModel: CatalogItemModel) {
        updateCartState(catalogItemModel)
    }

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

    fun bindReplacementModifier(replacementModifierGroup: ComboModifier?) {
        with(binding) {
            if (replacementModifierGroup != null) {
                replacementModifier.visibility = View.VISIBLE
                replacementModifier.removeAllViews()
                replacementModifier.setOnChangeCheckedListener(null)

                val variants = replacementModifierGroup.modifiers
                    .map {
                        GoulashReplacementModifier.Variant(
                            it.id,
                            it.name,
                            formatPrice(it.price)
                        )
                    }

                val checkedItemId = replacementModifierGroup.modifiers.find { it.isSelected }?.id

                replacementModifier.setItems(variants, checkedItemId)

                if (!presenter.isAuthorized()) {
                    replacementModifier.isEnabled = false
                    return@with
                }
                replacementModifier.setOnChangeCheckedListener {
                    presenter.onModifierEvent(
                        CartItemPresenter.ModifierEvent(
                            it,
                            replacementModifierGroup.groupId,
                            CartItemPresenter.ModifierEvent.Kind.ADD
                        )
                    )
                }
            } else {
                replacementModifier.hideGone()
            }
        }
    }

    fun bindTags(modelTags: List<CatalogItemModel.Tag>) {
        val viewBinding = binding
        with(viewBinding.ratingAndTags) {
            val tags = modelTags
                .filter { it.name.isNotEmpty() }
                .map { it.name }

            if (tags.isEmpty()) {
                tagsLayout.hideGone()
                // The block stays visible while any other child (rating, "new" label) is shown
                root.visibility =
                    if (root.children.any { it.visibility == View.VISIBLE }) View.VISIBLE else View.GONE
            } else {
                tagsLayout.removeAllViews()

                val factory = TagChipsFactory(requireContext())

                factory
                    .create(tags, 4)
                    .forEach(tagsLayout::addView)
                tagsLayout.setOnClickListener {
                    getAnalytics().logEvent(AnalyticsEvent.ITEM_TAGS)
                    showTagsDialog()
                }
                tagsLayout.show()
                root.show()
            }
        }
    }

    fun showDiscount(discount: Int?) {
        binding.itemDiscount.apply {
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

    fun showRatingBalloon(model: ScoreModel) {
        val contentView = ratingBalloon.getContentView()
        contentView.findViewById<RatingCatalogItemLayout>(R.id.ratingContainer)
            .apply {

                setScore(
                    RatingCatalogItemLayout.CatalogItemRatingModel(
                        model.count,
                        model.distribution
                    )
                )

                setOnCrossClickListener {
                    ratingBalloon.dismiss()
                }
            }
    }

    fun scrollToNutrients() {
        binding.apply {

            if (nutrientsConsistLayout.visibility != View.VISIBLE) {
                return
            }

            nutrientsConsistLayout.expand()
            scrollView.smoothScrollTo(nutrientsConsistLayout.x.toInt(), nutrientsConsistLayout.y.toInt(), 500)
        }
    }

    override fun showContent() {
        binding.apply {
            if (replacementModifier.visibility == View.VISIBLE) {
                scrollView.smoothScrollTo(
                    0,
                    replacementModifier.top,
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

    fun bindPhotos(photos: List<String>) {
        val items: List<String> = photos
            .takeIf { it.isNotEmpty() }
            ?: listOf("")
        photosAdapter.setPhotos(items)
        binding.photosRecycler.scrollToPosition(0)
    }

    fun setTitle(title: String) {
        binding.itemTitle.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(AppScreensInjector::class.java).injectCartItem(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initCompose()

        setupComplimentModifiers()
        setupPhotos()
        setupReplacementModifiers()
        bindListeners()

        viewModel.load()
    }

    fun setupComplimentModifiers() {
        binding.complimentModifiersRecycler.apply {
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            adapter = complimentAdapter
            setItemViewCacheSize(4)
        }
    }

    fun setupPhotos() {

        binding.photosRecycler.apply {
            PagerSnapHelper().attachToRecyclerView(this)

            adapter = photosAdapter
            addItemDecoration(PageIndicatorDecoration())

            setupSwipe {
                getAnalytics().logEvent(AnalyticsEvent.ITEM_SWIPE_PHOTOS)
            }
        }
    }

    fun setupReplacementModifiers() {
        binding.consistRecycler.apply {
            adapter = consistAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            val itemSpacing = resources.getDimensionPixelOffset(R.dimen.cart_item_dialog_consist_margin)
            addItemDecoration(ItemSpacingDecoration(itemSpacing, isStart = true))
        }
    }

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
        val compositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        binding.composeView.apply {
            setViewCompositionStrategy(compositionStrategy)
            setContent {
                val groupsScreenState = presenter.modifierGroupsState.collectAsUiState()
                val groupsState = viewModel.observeState()
                val sheetState = rememberModalBottomSheetState(
                    skipPartiallyExpanded = true,
                    confirmValueChange = { it != SheetValue.PartiallyExpanded }
                )

                ModifierGroupsContent(groupsScreenState.value, presenter.toGroupActions()) {
                    ModifierGroupSheet(groupsState.value, sheetState, viewModel)
                }
            }
        }
        binding.cartButtonCompose.apply {
            setViewCompositionStrategy(compositionStrategy)
            setContent {
                val buttonState = presenter.cartButtonState.collectAsUiState()
                val buttonConfig = presenter.cartButtonConfig.collectAsUiState()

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

        binding.ratingAndTags.newProduct.setOnClickListener { view ->
            getAnalytics().logEvent(AnalyticsEvent.ITEM_RATING)
            newItemBalloon.showAlignTop(view)
        }

        binding.itemDiscount.setOnClickListener { view ->
            getAnalytics().logEvent(AnalyticsEvent.ITEM_DISCOUNT)
            discountBalloon.showAlignBottom(view)
        }

        binding.itemWeight.setOnClickListener {
            getAnalytics().logEvent(AnalyticsEvent.ITEM_WEIGHT)
            scrollToNutrients()
        }

        binding.nutrientsConsistLayout.setOnBarClickListener {
            getAnalytics().logEvent(AnalyticsEvent.ITEM_NUTRIENTS)
        }

        binding.excludeIngredients.setOnBarClickListener {
            getAnalytics().logEvent(AnalyticsEvent.ITEM_EXCLUDE_INGRIDIENTS)
        }
    }

    private fun openCart() {
        if (credentialStore.token == null) {
            appRouter.navigateTo(
                ScreenFactory.sourcedScreen("cart", true, false, CartItemDialog::class.java.canonicalName ?: "")
            )
        } else {
            router.navigateTo(ScreenFactory.cartDeliveryScreen())
        }
    }

    fun handleAction(action: CartAction) {

        val data = presenter.cartButtonState.value

        when {
            data.status.isInfoRequired() -> showItemInfoDialog()
            data.isLoading() || data.status.isDisabled() -> return
            action.isAdd() || data.status.isInCart() -> presenter.updateCart()
            else -> presenter.addToCart()
        }
    }

    fun showItemInfoDialog() {
        val dialog = CartItemDialog()
        val model = presenter.getItemModel() ?: return

        val cartModifiers = model.cartModifiers.map { modifier ->
            ModifierModel(modifier.id, modifier.groupNumber, modifier.available)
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

    val spanCount
        get() =
            when {
                resources.displayMetrics.widthPixels <= dimenToPx(320) -> 2
                else -> 3
            }

    fun CatalogItemModel.Modifier.toNutrientsModelFromModifier() =
        GoulashNutrientsAndConsistView.NutrientsAndConsistModel(
            energy, proteins, fats, carbohydrates,
            energyPerServing, proteinsPerServing, fatsPerServing, carbohydratesPerServing,
            composition, weight
        )

    fun CatalogItemModel.toNutrientsModelFromItem() =
        GoulashNutrientsAndConsistView.NutrientsAndConsistModel(
            energy, proteins, fats, carbohydrates,
            energyPerServing, proteinsPerServing, fatsPerServing, carbohydratesPerServing,
            composition, weight
        )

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

        fun createArgs(info: CartItemInfoModel, fromScreen: String): Bundle {
            val bundle = Bundle()
            bundle.putString(ARGS_FROM_SCREEN, fromScreen)
            bundle.putParcelable(ARGS_PRODUCT, info)
            return bundle
        }
    }
}
