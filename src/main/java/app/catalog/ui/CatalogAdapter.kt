/*
 * Turns catalog category models into one flat list that RecyclerView shows either as a vertical
 * feed or as a stack of horizontal category rows. submitCatalog builds the list: header, tag row,
 * products and an optional referral card per category, or one row model per category. ListAdapter
 * diffs it through DIFF_CALLBACK. getChangePayload turns narrow changes into integer payloads, so
 * the payload branch of onBindViewHolder rebinds only the cart state, the tags or a nested row.
 * The view holders hand user actions back through the constructor callbacks, and nested lists
 * share the two recycled view pools.
 */
package app.catalog.ui

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model.MainCatalogAdapterModel
import app.ui.keyboard.dpToPx
import decoration.ItemSpacingDecoration
import ru.obterel.android.R
import ru.obterel.android.databinding.HomeItemCatalogBinding
import ru.obterel.android.databinding.ListItemCatalogNewBinding
import ru.obterel.android.databinding.ReferralItemCatalogBinding
import ru.obterel.android.feature.catalog.screens.home.adapter.CatalogHorizontalLayoutManager
import ru.obterel.android.model.catalog.CardType
import ru.obterel.android.model.catalog.CatalogItems
import ru.obterel.android.model.catalog.isSameItem

/**
 * When horizontal is true, every item is a CatalogHorizontalModel shown by HomeViewHolder.
 * Otherwise submitCatalog emits category, tag, product and referral items that use the other
 * holders.
 */
class CatalogAdapter(
    private val horizontal: Boolean,
    private val action: (Action) -> Unit,
    private val onTagClickListener: (Int?, Int?) -> Unit,
    private val inviteAction: () -> Unit
) : ListAdapter<CatalogItems, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * One pool is shared by the product lists of all HomeViewHolders, so item views scrolled out
     * of one row can be reused in another; lazy creates it on first access.
     */
    private val viewPool by lazy { RecyclerView.RecycledViewPool() }
    /**
     * Shared by every nested tag list, both in TagsViewHolder and in HomeViewHolder's second list.
     */
    private val tagsViewPool by lazy { RecyclerView.RecycledViewPool() }

    /**
     * The view type is the ordinal of the item's CardType, which onCreateViewHolder maps back to a
     * holder class.
     */
    override fun getItemViewType(position: Int): Int {
        // A negative position yields -1, which matches no ordinal and so reaches the else branch
        // of onCreateViewHolder.
        if (position < 0) return -1
        return getItem(position).type.ordinal
    }

    /**
     * The holder chosen here decides which cast onBindViewHolder makes, so each type mapping must
     * stay in step with the `is` checks there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            // Regular products and banner cards share one holder. Its open, add and remove
            // callbacks are wrapped into Action values before they reach action.
            CardType.ITEM.ordinal, CardType.BANNER_CARD.ordinal -> {
                CatalogItemViewHolder(
                    ListItemCatalogNewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    false,
                    onActionOpen = {
                        action(Action.OPEN(it))
                    },
                    onActionAdd = {
                        action(Action.ADD(it))
                    },
                    onActionRemove = {
                        action(Action.REMOVE(it))
                    }
                )
            }

            CardType.CATEGORY.ordinal -> {
                CategoryViewHolder(createCategoryTitle(parent.context))
            }

            CardType.SUBCATEGORY.ordinal -> {
                TagsViewHolder(
                    recyclerView = createSubcategoryList(parent.context),
                    onTagClickListener = onTagClickListener,
                    tagsViewPool,
                )
            }

            CardType.REFERRAL.ordinal -> {
                ReferralViewHolder(
                    binding = ReferralItemCatalogBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    inviteAction = inviteAction
                )
            }

            else -> {
                // Every type not matched above, including -1, gets a HomeViewHolder. Its nested
                // product list and tag list use the adapter-wide pools.
                HomeViewHolder(
                    binding = HomeItemCatalogBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    action = action,
                    inviteAction = inviteAction,
                    viewPool = viewPool,
                    onTagClickListener = onTagClickListener,
                    tagsViewPool = tagsViewPool
                )
            }
        }
        return viewHolder
    }

    /**
     * Built in code rather than inflated: a bold 24sp title that spans the width.
     */
    private fun createCategoryTitle(context: Context): TextView {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Sets 16dp side margins and a 24dp top margin, and passes the existing
                // bottomMargin back so the bottom stays unchanged.
                setMargins(
                    16.dpToPx(),
                    24.dpToPx(),
                    16.dpToPx(),
                    bottomMargin
                )
            }
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(ContextCompat.getColor(context, R.color.primary_text))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        }
    }

    /**
     * The bare RecyclerView gets its layout manager, adapter and decoration later, in
     * TagsViewHolder's init.
     */
    private fun createSubcategoryList(context: Context): RecyclerView {
        return RecyclerView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Replaces the whole list. submitList then diffs it against currentList, so unchanged items
     * keep their views.
     */
    fun submitCatalog(catalog: List<MainCatalogAdapterModel>) {
        val items = mutableListOf<CatalogItems>()
        // In horizontal mode each category becomes a single row model and products are laid out
        // inside HomeViewHolder.
        if (horizontal) {
            items.addAll(
                catalog.map { CatalogItems.CatalogHorizontalModel(it, false) }
            )
        } else {
            for (category in catalog) {
                items.add(category.category)
                // Every category is followed by its tag row, even when subcategories is empty.
                items.add(CatalogItems.CatalogTagModel(category.category.id, category.subcategories))

                val products = mutableListOf<CatalogItems.CatalogItemAdapterModel>()

                // The banner card goes first, and the product with the same id is filtered out so
                // it is not listed twice. For example, banner id 5 with products 5, 6 and 7 gives
                // banner, 6, 7.
                category.bannerCard?.let { products.add(it) }
                products += category.products.filter { it.id != category.bannerCard?.id }

                // The referral card goes after SPAN_COUNT / 4 = 2 products. For example, a, b, c
                // gives a, b, referral, c. With fewer than two products, take and drop leave the
                // referral at the end.
                if (category.referral != null) {
                    items.addAll(products.take(SPAN_COUNT / 4))
                    items.add(category.referral)
                    items.addAll(products.drop(SPAN_COUNT / 4))
                } else {
                    items.addAll(products)
                }
            }
        }
        submitList(items)
    }

    /**
     * Returns the position of the first header (CATEGORY or NEW) with that category id, or -1 if
     * there is none.
     */
    fun indexOfCategory(categoryId: Int): Int {
        return currentList.indexOfFirst {
            (it.type == CardType.CATEGORY || it.type == CardType.NEW) && it.categoryId == categoryId
        }
    }

    /**
     * Maps a position to the category it belongs to. Headers give their own id, products give
     * their categoryId and horizontal rows give their category's id.
     */
    fun getCategoryIdAt(position: Int): Int {
        return when (val item = currentList.getOrNull(position)) {
            is CatalogItems.Category -> {
                item.id
            }

            is CatalogItems.CatalogItemAdapterModel -> {
                item.categoryId
            }

            is CatalogItems.CatalogHorizontalModel -> {
                item.catalog.category.id
            }

            else -> {
                // Out-of-range positions and items such as tag rows or referrals give 0.
                0
            }
        }
    }

    /**
     * Only the first payload is read. When it matches none of the constants, or the holder is of
     * another class, nothing is rebound.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            when (payloads.first()) {
                // Rebinds only the cart part of a product card: the quantity and in-cart state
                // that triggered this payload.
                PAYLOAD_REFRESH_CART -> {
                    if (holder is CatalogItemViewHolder) {
                        holder.bindCart(getItem(position) as CatalogItems.CatalogItemAdapterModel)
                    }
                }

                PAYLOAD_REFRESH_TAGS -> {
                    if (holder is TagsViewHolder) {
                        holder.bindTag(getItem(position) as CatalogItems.CatalogTagModel)
                    }
                }

                PAYLOAD_REFRESH_CATALOG -> {
                    if (holder is HomeViewHolder) {
                        holder.bindCatalog(getItem(position) as CatalogItems.CatalogHorizontalModel)
                    }
                }

                // resetScrollOnChange must run before bindCatalog so its observer is already
                // registered when the nested submitList sends its change events.
                PAYLOAD_REFRESH_CATALOG_AND_RESET_SCROLL -> {
                    if (holder is HomeViewHolder) {
                        holder.resetScrollOnChange()
                        holder.bindCatalog(getItem(position) as CatalogItems.CatalogHorizontalModel)
                    }
                }
            }
        } else {
            // With no payloads, the base class falls through to the two-argument overload below,
            // which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Each cast relies on getItemViewType having paired this holder class with that item type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> holder.bindTitle((getItem(position) as CatalogItems.Category).title)
            is CatalogItemViewHolder -> holder.bind(getItem(position) as CatalogItems.CatalogItemAdapterModel)
            is TagsViewHolder -> holder.bindTag(getItem(position) as CatalogItems.CatalogTagModel)
            is HomeViewHolder -> holder.bindCatalog(getItem(position) as CatalogItems.CatalogHorizontalModel)
            is ReferralViewHolder -> holder.bindReferral(getItem(position) as CatalogItems.Referral)
        }
    }

    /**
     * Sent to the action callback from product cards, both in the flat list and inside
     * CatalogAdapter2 rows.
     */
    sealed class Action {
        data class ADD(val item: CatalogItems.CatalogItemAdapterModel) : Action()
        data class OPEN(val item: CatalogItems.CatalogItemAdapterModel) : Action()
        data class REMOVE(val item: CatalogItems.CatalogItemAdapterModel) : Action()
    }

    class CategoryViewHolder(private val titleView: TextView) : RecyclerView.ViewHolder(titleView) {
        fun bindTitle(title: String) {
            titleView.text = title
        }
    }

    /**
     * The click listener is set again on each bind, replacing the previous one, so recycled views
     * never keep a stale listener.
     */
    class ReferralViewHolder(
        val binding: ReferralItemCatalogBinding,
        private val inviteAction: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindReferral(item: CatalogItems.Referral) {
            with(binding) {
                label.text = item.title
                image.setImageResource(item.iconRes)
                button.setOnClickListener {
                    inviteAction()
                }
            }
        }
    }

    /**
     * The constructor's recyclerView and viewPool are used only in init, where the horizontal tag
     * list is set up once per holder.
     */
    class TagsViewHolder(
        recyclerView: RecyclerView,
        onTagClickListener: (Int?, Int?) -> Unit,
        viewPool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(recyclerView) {

        /**
         * Declared above init because Kotlin runs initializers in source order. If it moved below,
         * init would attach a null adapter.
         */
        private val tagAdapter = TagAdapter(onTagClickListener)

        fun bindTag(model: CatalogItems.CatalogTagModel) {
            // The tag adapter diffs the new tags against the old ones, so rebinding after
            // recycling updates only what changed.
            tagAdapter.submitList(model.tags)
        }

        init {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = tagAdapter
                addItemDecoration(
                    ItemSpacingDecoration(
                        resources.getDimensionPixelOffset(R.dimen.item_spacing_default),
                        resources.getDimensionPixelOffset(R.dimen.item_spacing_default),
                        resources.getDimensionPixelOffset(R.dimen.item_spacing_half),
                    )
                )
                // Shares tag item views with every other tag list in this adapter.
                setRecycledViewPool(viewPool)
            }
        }
    }

    /**
     * Shows one category as a titled horizontal product list (firstRecycler) above its tag list
     * (secondRecycler).
     */
    class HomeViewHolder(
        val binding: HomeItemCatalogBinding,
        action: (Action) -> Unit,
        inviteAction: () -> Unit,
        viewPool: RecyclerView.RecycledViewPool,
        onTagClickListener: (Int?, Int?) -> Unit,
        tagsViewPool: RecyclerView.RecycledViewPool,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Declared before init, which attaches it to firstRecycler. resetScrollOnChange reaches it
         * again through that recycler's adapter.
         */
        val itemAdapter = CatalogAdapter2(action, inviteAction)
        private val tagAdapter = TagAdapter(onTagClickListener)

        /**
         * Unlike the vertical feed, this path does not move or filter a banner card. The referral
         * still goes after the first two products.
         */
        fun bindCatalog(catalog: CatalogItems.CatalogHorizontalModel) {

            binding.titleText.text = catalog.catalog.category.title

            val adapterList = mutableListOf<CatalogItems>()
            val products = catalog.catalog.products

            if (catalog.catalog.referral != null) {
                adapterList.addAll(products.take(SPAN_COUNT / 4))
                adapterList.add(catalog.catalog.referral)
                adapterList.addAll(products.drop(SPAN_COUNT / 4))
            } else {
                adapterList.addAll(products)
            }

            itemAdapter.submitList(adapterList)
            tagAdapter.submitList(catalog.catalog.subcategories)
        }

        // Scrolls the product list back to the start once the next list update has been applied.
        fun resetScrollOnChange() {
            // The observer stays registered until the first data event of any kind. If the
            // submitted list equals the current one, no event fires and it waits for a later
            // update.
            binding.firstRecycler.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                private fun resetScroll() {
                    binding.firstRecycler.scrollToPosition(0)
                    // Unregistering on the first event makes the scroll reset happen only once per
                    // call, not on every later update.
                    binding.firstRecycler.adapter?.unregisterAdapterDataObserver(this)
                }

                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    resetScroll()
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    resetScroll()
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    resetScroll()
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    resetScroll()
                }
            })
        }

        /**
         * Runs once per holder, so decorations are added only once and do not build up across
         * rebinds.
         */
        init {

            binding.firstRecycler.apply {
                // Items take 0.4 of the scale set by CatalogHorizontalLayoutManager. The small
                // view cache and fixed size keep this nested list cheap when it is recycled.
                layoutManager = CatalogHorizontalLayoutManager(context, itemWidthScale = 0.4f)
                adapter = itemAdapter
                addItemDecoration(
                    ItemSpacingDecoration(
                        resources.getDimensionPixelOffset(R.dimen.item_spacing_half),
                    )
                )

                setRecycledViewPool(viewPool)
                setItemViewCacheSize(3)
                setHasFixedSize(true)
            }

            // Only an adapter, spacing and a pool are set here, so this list's layout manager has
            // to come from the inflated layout.
            binding.secondRecycler.apply {
                adapter = tagAdapter
                addItemDecoration(
                    ItemSpacingDecoration(
                        resources.getDimensionPixelOffset(R.dimen.item_spacing_default),
                        resources.getDimensionPixelOffset(R.dimen.item_spacing_default),
                        resources.getDimensionPixelOffset(R.dimen.item_spacing_half),
                    )
                )

                setRecycledViewPool(tagsViewPool)
            }

            // A second decoration on firstRecycler adds vertical top and bottom margins on top of
            // the half spacing between items.
            binding.firstRecycler.addItemDecoration(
                ItemSpacingDecoration(
                    marginTop = binding.firstRecycler.resources.getDimensionPixelOffset(R.dimen.item_spacing_default),
                    marginBottom = binding.firstRecycler.resources.getDimensionPixelOffset(R.dimen.item_spacing_default),
                )
            )

        }
    }

    companion object {

        /**
         * Payload tags are compared by value in onBindViewHolder, so each constant has to be
         * distinct from the others.
         */
        private const val PAYLOAD_REFRESH_CART = 3 + 241
        private const val PAYLOAD_REFRESH_TAGS = 37 + 185
        private const val PAYLOAD_REFRESH_CATALOG = 122
        private const val PAYLOAD_REFRESH_CATALOG_AND_RESET_SCROLL = 133

        /**
         * Only used as SPAN_COUNT / 4 = 2, the number of products placed before a referral card.
         */
        const val SPAN_COUNT = 8

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CatalogItems>() {

            // Falsy content triggers getChangePayload and a rebind. Truthy content means no rebind
            // at all.
            override fun areContentsTheSame(
                oldItem: CatalogItems,
                newItem: CatalogItems
            ): Boolean {
                return oldItem.isSameItem(newItem)
            }

            // Matching by id alone lets items of different types with the same id pair up. The
            // `is` checks in getChangePayload guard against that.
            override fun areItemsTheSame(
                oldItem: CatalogItems,
                newItem: CatalogItems
            ): Boolean {
                return oldItem.id == newItem.id
            }

            // DiffUtil calls this only for pairs that match by id but differ in content. A null
            // result from super leads to a full rebind.
            override fun getChangePayload(
                oldItem: CatalogItems,
                newItem: CatalogItems
            ): Any? {
                // A tag row whose list changed only needs its tags resubmitted. If the tags are
                // equal but something else differs, it falls through to a full rebind.
                return if (oldItem is CatalogItems.CatalogTagModel && newItem is CatalogItems.CatalogTagModel && oldItem.tags != newItem.tags) {
                    PAYLOAD_REFRESH_TAGS
                } else if (oldItem is CatalogItems.CatalogHorizontalModel && newItem is CatalogItems.CatalogHorizontalModel) {
                    // Any other change to a horizontal row, including a change in product count,
                    // just rebinds the row without moving its scroll position.
                    if (oldItem.catalog.products.size == newItem.catalog.products.size &&
                        oldItem.catalog.products != newItem.catalog.products
                    ) {
                        // With the same size, different contents and a new first id, the row
                        // scrolls back to the start. For example, 1, 2, 3 becoming 4, 2, 3 resets
                        // the scroll, but 1, 2, 3 becoming 1, 5, 3 only rebinds.
                        if (
                            oldItem.catalog.products.firstOrNull()?.id !=
                            newItem.catalog.products.firstOrNull()?.id
                        ) {
                            PAYLOAD_REFRESH_CATALOG_AND_RESET_SCROLL
                        } else {
                            PAYLOAD_REFRESH_CATALOG
                        }
                    } else {
                        PAYLOAD_REFRESH_CATALOG
                    }
                } else if (oldItem is CatalogItems.CatalogItemAdapterModel && newItem is CatalogItems.CatalogItemAdapterModel && (oldItem.quantity != newItem.quantity || oldItem.inCart != newItem.inCart)) {
                    PAYLOAD_REFRESH_CART
                } else {
                    super.getChangePayload(oldItem, newItem)
                }
            }
        }
    }
}
