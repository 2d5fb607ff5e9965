/*
 * Shows additional cart items in a RecyclerView. Each row has its own nested list of products, a
 * free-delivery progress line and an extra-cost line. The DiffUtil callback matches rows by id and
 * attaches a payload when the products differ. The payload-aware onBindViewHolder then refreshes
 * only the nested list and the summary texts, without a full bind. Each view holder owns a nested
 * AdditionalItemAdapter and passes the listener given to this adapter on to it.
 */
package delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import cart.AdditionalCartItem
import cart.AdditionalItem
import app.util.PriceFormatter
import java.util.Locale
import ru.obterel.android.R
import ru.obterel.android.databinding.ComponentAdditionalProductBinding
import ru.obterel.android.feature.cart.delivery.dialog.additional.AdditionalItemAdapter
import ru.obterel.android.feature.cart.delivery.dialog.additional.CartAdditionalEvent

// Payload sent when only the products of an item have changed
private const val PAYLOAD_CHANGE_PRODUCTS = 2

class AdditionalProductAdapter(
    private val itemUpdateListener: (CartAdditionalEvent) -> Unit
) : ListAdapter<AdditionalCartItem, AdditionalProductAdapter.AdditionalProductViewHolder>(
    object : DiffUtil.ItemCallback<AdditionalCartItem>() {
        override fun areContentsTheSame(oldItem: AdditionalCartItem, newItem: AdditionalCartItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: AdditionalCartItem, newItem: AdditionalCartItem): Boolean {
            return oldItem.id() == newItem.id()
        }

        /**
         * Returns the payload whenever the products lists differ, whatever else changed. Otherwise
         * it falls back to the default null, which leads to a full rebind.
         */
        override fun getChangePayload(oldItem: AdditionalCartItem, newItem: AdditionalCartItem): Any? {
            if (oldItem.products() != newItem.products()) {
                return PAYLOAD_CHANGE_PRODUCTS
            }
            return super.getChangePayload(oldItem, newItem)
        }
    }
) {

    // Adds up the units across all products: counts 2 and 3 give 5, and an empty list gives 0.
    private fun countProduct(item: AdditionalCartItem): Int {
        return item.products().sumOf {
            it.count()
        }
    }

    override fun onBindViewHolder(holder: AdditionalProductViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: AdditionalProductViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. With no payloads, or with any other first value, the
        // row is fully rebound.
        val changeProductsPayload = payloads.getOrNull(0) == PAYLOAD_CHANGE_PRODUCTS
        if (changeProductsPayload) {
            val item = getItem(position)
            holder.updateSummary(item)
            holder.setProducts(item.products())
        } else {
            // Delegates to the full bind, which also sets the title.
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalProductViewHolder {
        val binding = ComponentAdditionalProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AdditionalProductViewHolder(binding, itemUpdateListener)
    }

    inner class AdditionalProductViewHolder(
        private val binding: ComponentAdditionalProductBinding,
        additionalItemUpdateEvent: (CartAdditionalEvent) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The init block reads this value, so the nested adapter is created when the holder is
         * constructed.
         */
        private val adapter: AdditionalItemAdapter by lazy {
            createAdapter(additionalItemUpdateEvent)
        }

        init {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(binding.root.context)
            binding.recyclerView.adapter = adapter
            // With no item animator, nested list updates are applied without change animations.
            binding.recyclerView.itemAnimator = null
        }

        private fun createAdapter(event: (CartAdditionalEvent) -> Unit): AdditionalItemAdapter {
            return AdditionalItemAdapter(event)
        }

        fun bind(item: AdditionalCartItem) {
            setProducts(item.products())
            binding.actionView.text = item.title()
            updateSummary(item)
        }

        /**
         * Writes the count, a space and the localized extra-cost string holding the formatted
         * price. For example, count 3 gives "3 " followed by that string. The Russian locale fixes
         * how the count is printed.
         */
        private fun formatAddCoast(count: Int, price: Float): String {
            val strCount = String.format(
                Locale("RU"), "%d %s", count,
                binding.root.context.getString(R.string.additional_cost, PriceFormatter.formatPrice(price))
            )
            return strCount
        }

        fun setProducts(products: List<AdditionalItem>) {
            adapter.submitList(products)
        }

        fun updateSummary(item: AdditionalCartItem) {
            updateFreeDeliveryText(item)
            updateAddCoastText(item)
        }

        private fun updateFreeDeliveryText(item: AdditionalCartItem) {
            // A missing threshold counts as 0, which hides both free-delivery views.
            val freeThreshold = item.freeThreshold() ?: 0
            if (freeThreshold == 0) {
                binding.priceView.hideGone()
                binding.titleView.hideGone()
            } else {
                val productCount = countProduct(item)
                // Caps progress at the threshold: with threshold 5, seven units show 5 of 5 and
                // three units show 3 of 5.
                val countExpression: Int = minOf(productCount, freeThreshold)
                binding.priceView.text = binding.root.context.getString(
                    R.string.delivery_terms_condition_free,
                    countExpression,
                    freeThreshold
                )
                binding.titleView.show()
                binding.priceView.show()
            }
        }

        private fun updateAddCoastText(item: AdditionalCartItem) {
            val addProductPrice = item.addCoastPrice()
            // Hides the extra-cost views only when the price is exactly 0f.
            if (addProductPrice == 0f) {
                binding.oldPriceView.hideGone()
                binding.discountView.hideGone()
            } else {
                val productCount = countProduct(item)
                // Charges only the units above the free threshold. With threshold 5, seven units
                // give 2 and four units give 0 rather than -1. A null threshold charges every
                // unit.
                val totalCount =
                    maxOf(productCount - (item.freeThreshold() ?: 0), 0)
                binding.discountView.text = formatAddCoast(totalCount, item.addCoastPrice())
                binding.discountView.show()
                binding.oldPriceView.show()
            }
        }
    }
}
