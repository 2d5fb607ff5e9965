/*
 * Shows recommended catalog products in a ListAdapter that diffs submitted lists by id and by
 * equality. submitList also records whether any product has an old price, which bindPrice reads so
 * rows without one can keep the old-price space. A full bind wires the row and button listeners to
 * the addToCart, removeFromCart and showProductCard callbacks, then calls bindPrice.
 * refreshProduct triggers a partial rebind carrying "PAYLOAD", which reruns only bindPrice.
 */
package app.lists

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.keyboard.hideGone
import app.ui.keyboard.hideInvisible
import app.ui.keyboard.show
import image.ImageLoader
import app.util.PriceFormatter
import ru.obterel.android.databinding.ListItemRecommendedProductsBinding
import ru.obterel.android.model.CatalogItemModel

class RecommendedProductsAdapter(
    val addToCart: (CatalogItemModel) -> Unit,
    val removeFromCart: (CatalogItemModel) -> Unit,
    val showProductCard: (Int) -> Unit
) : ListAdapter<CatalogItemModel, RecommendedProductsAdapter.ProductViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * areItemsTheSame matches rows by id, so a product keeps its row across lists;
         * areContentsTheSame uses equals, so any changed field triggers a rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CatalogItemModel>() {
            override fun areContentsTheSame(
                oldItem: CatalogItemModel,
                newItem: CatalogItemModel
            ) = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: CatalogItemModel,
                newItem: CatalogItemModel
            ) = oldItem.id == newItem.id
        }

    }

    // When any item is discounted, items without an old price keep its space
    private var hasDiscountedItems: Boolean = false

    /**
     * The flag is computed from the list as passed, right after super.submitList, and a null list
     * sets it to false; rows already on screen keep their old-price visibility until they are
     * rebound.
     */
    override fun submitList(list: List<CatalogItemModel>?) {
        super.submitList(list)
        hasDiscountedItems = list?.any { catalogList ->
            catalogList.priceBeforeDiscount != null
        } ?: false
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: ProductViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list goes to super, which ends in the two-argument onBindViewHolder and
        // a full bind. Otherwise only the first payload is checked: "PAYLOAD" refreshes the price
        // views, and any other payload leaves the row as it was.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)

        } else {
            when (payloads[0]) {

                "PAYLOAD" -> {
                    holder.bindPrice(getItem(position))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            ListItemRecommendedProductsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

 /**
  * Finds the first product with this id and notifies its position with "PAYLOAD", so only
  * bindPrice reruns for that row and its listeners stay in place.
  */
 fun refreshProduct(productId: Int) {
    currentList.find { product ->
        product.id  == productId
    }.let { catalog ->
        notifyItemChanged(currentList.indexOf(catalog), "PAYLOAD")
    }
}

    inner class ProductViewHolder(
        val binding: ListItemRecommendedProductsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: CatalogItemModel) {
            bindProduct(product)
        }

        fun bindProduct(product: CatalogItemModel) {
            ImageLoader.loadImage(binding.image, product.photo)
            binding.priceText.text = product.title

            binding.root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Ignores repeated clicks within one second
            binding.root.setOnClickListener(
                object : View.OnClickListener {
                    private var lastClickTime: Long = 0
                    override fun onClick(v: View) {
                        val now = System.currentTimeMillis()
                        if (now - lastClickTime > 1000) {
                            lastClickTime = now
                            showProductCard(product.id)
                        }

                    }
                }
            )

            // With modifiers, the button accepts one tap per second and opens the product card.
            // Without them delay is 0, so only taps within the same millisecond are dropped and
            // every other tap calls addToCart.
            val delay: Long = if (product.hasModifiers) 1000 else 0
            binding.searchButton.shimmer.setOnClickListener(
                object : View.OnClickListener {
                    private var lastClickTime: Long = 0
                    override fun onClick(v: View) {
                        val now = System.currentTimeMillis()
                        if (now - lastClickTime > delay) {
                            lastClickTime = now
                            if (product.hasModifiers){
                                showProductCard(product.id)
                            } else {
                                addToCart(product)
                            }
                        }
                    }
                }
            )

            // shimmer2 and shimmer1 are not throttled; each tap calls addToCart or removeFromCart
            // respectively.
            binding.searchButton.shimmer2.setOnClickListener {
                addToCart(product)
            }

            binding.searchButton.shimmer1.setOnClickListener {
                removeFromCart(product)
            }
            bindPrice(product)
        }

        fun bindPrice(model: CatalogItemModel) {
            // The value named quantity is actualPrice, forced to 0.0 for products with modifiers,
            // so those always take the price-button branch below.
            val quantity = if (model.hasModifiers) 0.0 else model.actualPrice
            if (model.priceBeforeDiscount != null) {
                binding.searchButton.buttonIcon.show()
                binding.searchButton.buttonIcon.text = binding.root.context.getString(
                    ru.obterel.android.R.string.priceSale,
                    PriceFormatter.formatFloatPrice(model.priceBeforeDiscount.toFloat())
                )
                binding.searchButton.buttonIcon.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } else if (hasDiscountedItems) {
                binding.searchButton.buttonIcon.hideInvisible()
            } else {
                binding.searchButton.buttonIcon.hideGone()
            }
            // 0.0 shows the shimmer price button with minPrice, prefixed through label_from_price
            // for products with modifiers. Any other value, such as actualPrice 2.0 on a product
            // without modifiers, shows the layout with the formatted quantity in titleText and
            // minPrice in shimmer3.
            if (quantity == 0.0) {
                binding.titleText.hideGone()
                binding.searchButton.shimmer.isVisible = true
                binding.searchButton.layout.isVisible = false
                if (model.hasModifiers) {
                    binding.searchButton.shimmer.text = String.format(
                        binding.root.context.getString(ru.obterel.android.R.string.label_from_price),
                        PriceFormatter.formatPrice(model.minPrice)
                    )
                } else {
                    binding.searchButton.shimmer.text =
                        PriceFormatter.formatPrice(model.minPrice)
                }
            } else {
                binding.searchButton.shimmer.isVisible = false
                binding.searchButton.layout.isVisible = true
                binding.titleText.show()
                binding.titleText.text = ImageLoader.formatQuantity(quantity, model.isCountable)
                binding.searchButton.shimmer3.text = PriceFormatter.formatPrice(model.minPrice)
            }
        }
    }

}
