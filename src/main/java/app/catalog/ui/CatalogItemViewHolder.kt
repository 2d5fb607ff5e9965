/*
 * Binds one catalog product card: Glide image, price and modifier flag on the custom button, text
 * fields, discount badge, rating, cart count and tags. bind sets everything, while bindCart
 * refreshes only the listeners and the count and availability state. Clicks call the three
 * callbacks supplied by the adapter. Opening the card, and incrementing a product that has
 * modifiers, both go through one shared Debouncer wrapper. isShowUnavailableText decides whether
 * the availability state may disable the button.
 */
package app.catalog.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import app.util.Debouncer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Locale
import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemCatalogNewBinding
import ru.obterel.android.model.catalog.CardType
import ru.obterel.android.model.catalog.CatalogItems.CatalogItemAdapterModel

class CatalogItemViewHolder(private val binding: ListItemCatalogNewBinding,
                            private val isShowUnavailableText: Boolean,
                            private val onActionOpen: (listItem: CatalogItemAdapterModel) -> Unit,
                            private val onActionAdd: (listItem: CatalogItemAdapterModel) -> Unit,
                            private val onActionRemove: (listItem: CatalogItemAdapterModel) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    /**
     * A bound reference to one Debouncer instance, so card taps and modifier increments share the
     * same timing state.
     */
    private val actionDebouncer = Debouncer()::timeWaitDecorator

    fun bind(item: CatalogItemAdapterModel) {
        loadImage(item.imageUrl)
        bindButtons(item)
        bindPrice(item.hasModifiers, item.price, item.discountPrice)
        bindTitles(item.title, item.countAndWeight, item.selfDiscountPercent)
        bindAvailability(item.cartCount, item.hasModifiers, item.selfDiscountPercent, item.availabilityTop)
        // A positive rating shows the rating text and hides the badge. Otherwise the rating is
        // hidden, and the badge is visible only for BANNER_CARD items.
        if (item.rating > 0) {
            bindRating(item.rating)
            binding.subtitleView.show()
            binding.badgeView.hideGone()
        } else {
            binding.subtitleView.hideGone()
            binding.badgeView.visibility =
                if(item.cardType == CardType.BANNER_CARD) View.VISIBLE else View.GONE
        }
        // The second argument is true exactly when the item has a discount price.
        binding.tagsView.setTags(item.tags, item.discountPrice != null)
    }

    /**
     * no_photo is shown while loading and also if loading fails.
     */
    private fun loadImage(url: String) {
        Glide.with(binding.root.context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.no_photo)
            .error(R.drawable.no_photo)
            .into(binding.image)
    }

    /**
     * Listeners are replaced on every bind so that the lambdas capture the current item. A
     * recycled holder would otherwise act on the item it showed before.
     */
    fun bindButtons(item: CatalogItemAdapterModel) {
        binding.button.setOnIncrementButtonClickListener { onIncrementClicked(item) }
        binding.button.setOnDecrementButtonClickListener { invokeRemoveAction(item) }
        binding.card.setOnClickListener { onOpenClicked(item, it) }
    }

    private fun onIncrementClicked(item: CatalogItemAdapterModel) {
        // With modifiers, the increment button opens the item through the debouncer instead of
        // adding it. Without modifiers, the add is immediate and not debounced.
        if (item.hasModifiers) actionDebouncer() { invokeOpenAction(item) }
        else onActionAdd(item)
    }

    private fun invokeOpenAction(item: CatalogItemAdapterModel) {
        onActionOpen(item)
    }

    private fun invokeRemoveAction(item: CatalogItemAdapterModel) {
        onActionRemove(item)
    }

    private fun onOpenClicked(item: CatalogItemAdapterModel, view: View) {
        actionDebouncer() { invokeOpenDebounced(item) }
    }

    private fun invokeOpenDebounced(item: CatalogItemAdapterModel) {
        onActionOpen(item)
    }

    /**
     * Lighter rebind for cart changes only. Image, price, titles, rating and tags are left as they
     * are.
     */
    fun bindCart(item: CatalogItemAdapterModel) {
        bindButtons(item)
        bindAvailability(item.cartCount, item.hasModifiers, item.selfDiscountPercent, item.availabilityTop)
    }

    /**
     * The title is written into oldPriceView and countAndWeight into priceView. When the percent
     * is null, discountView keeps its previous text, and its visibility is decided in bindCount.
     */
    fun bindTitles(title: String, countAndWeight: String, selfDiscountPercent: Int?) {
        binding.oldPriceView.text = title
        binding.priceView.text = countAndWeight
        if (selfDiscountPercent != null) binding.discountView.text = binding.root.context.getString(R.string.discount_percent, selfDiscountPercent)
    }

    fun bindPrice(hasModifiers: Boolean, price: Double, discountPrice: Float?) {
        binding.button.setPrice(price)
        binding.button.setDiscountPrice(discountPrice)
        binding.button.setHaveModifiers(hasModifiers)
    }

    fun bindCount(cartCount: Int, hasModifiers: Boolean, selfDiscountPercent: Int?) {
        // With modifiers, the badge shows whenever the percent is above 0. Without modifiers, it
        // also needs an empty cart. For example, with cartCount 2 and percent 15, the badge is
        // hidden for a plain item and shown for an item with modifiers.
        setDiscountVisible(if (hasModifiers) 0 == 0 && selfDiscountPercent != null && selfDiscountPercent > 0
        else cartCount == 0 && selfDiscountPercent != null && selfDiscountPercent > 0)
        // The count label is visible only when the count is positive, but its text is always set.
        binding.titleView.visibility = if (cartCount > 0) View.VISIBLE else View.GONE
        binding.titleView.text = cartCount.toString()
        binding.button.setCount(cartCount)
        // Re-enables the button, because bindAvailability may have disabled it on an earlier
        // binding of this recycled holder.
        binding.button.isEnabled = true
    }

    fun bindRating(rating: Float) {
        // Exactly 10 prints as "10". Any other value gets one decimal with a US locale, so the
        // separator is a dot; for example, 8.76 becomes "8.8".
        binding.subtitleView.text = if (rating == 10f) "10"
        else String.format(Locale.US, "%.01f", rating)
    }

    fun setDiscountVisible(show: Boolean) {
        binding.discountView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun bindAvailability(cartCount: Int, hasModifiers: Boolean, selfDiscountPercent: Int?, availabilityTop: CatalogItemAdapterModel.AvailabilityState) {
        // When the flag is false, availability is ignored and the item is bound as available.
        if (!isShowUnavailableText) {
            bindCount(cartCount, hasModifiers, selfDiscountPercent)
            return
        }
        when (availabilityTop) {
            CatalogItemAdapterModel.AvailabilityState.AVAILABLE -> {
                bindCount(cartCount, hasModifiers, selfDiscountPercent)
            }
            // Both unavailable states show their own disabled text, hide the count and disable the
            // button. Discount visibility is left as the last bindCount set it.
            CatalogItemAdapterModel.AvailabilityState.AVAILABLE_IN_DIFF_DEPARTMENT -> {
                binding.button.setDisabledText(R.string.catalog_product_not_available_in_this_dp)
                binding.titleView.hideGone()
                binding.button.isEnabled = false
            }
            CatalogItemAdapterModel.AvailabilityState.NOT_AVAILABLE -> {
                binding.button.setDisabledText(R.string.product_is_not_available)
                binding.titleView.hideGone()
                binding.button.isEnabled = false
            }
        }
    }
}
