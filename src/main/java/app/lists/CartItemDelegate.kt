/*
 * Renders a CartItem row in a delegate-driven list and forwards its taps to a CartItemListener.
 * isForViewType claims positions holding a CartItem, onCreateViewHolder inflates the row, and
 * onBindViewHolder hands the item to the holder's bind, which fills every view and attaches fresh
 * listeners. Row taps report the item id with its modifiers as ModifierModel values. The two
 * quantity buttons report them as ModifiersToCart values, which also carry the modifier name.
 */
package app.lists

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog2.ModifiersToCart
import app.ui.keyboard.hideGone
import app.ui.keyboard.inflateView
import app.ui.keyboard.show
import delegates.ItemDelegate
import image.ImageLoader
import app.util.PriceFormatter
import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemCartItemBinding
import app.model.CartItem
import ru.obterel.android.model.ModifierModel

class CartItemDelegate(private val listener: CartItemListener) : ItemDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is CartItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CartItemViewHolder(parent.inflateView(R.layout.list_item_cart_item))
    }

    /**
     * Both casts rely on isForViewType having matched this position to a CartItem; payloads are
     * ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as CartItemViewHolder).bind(items[position] as CartItem)
    }

    inner class CartItemViewHolder(
        containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        val binding = ListItemCartItemBinding.bind(containerView)

        /**
         * Every conditional view below is either filled and shown or hidden, because holders are
         * recycled and a view left visible by a previous item would otherwise keep its stale text.
         */
        fun bind(model: CartItem) {
            ImageLoader.loadImage(binding.image, model.photo)

            // Ignores repeated clicks within one second
            binding.root.setOnClickListener(object : View.OnClickListener {
                // lastClickTime lives in this listener object and bind replaces the listener, so
                // rebinding resets the throttle; starting at 0 lets the first tap through.
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    val now = System.currentTimeMillis()
                    // The check is strictly greater: after a tap at t, a tap at t+1000 ms is
                    // dropped and one at t+1001 ms reaches the listener.
                    if (now - lastClickTime > 1000) {
                        lastClickTime = now
                        listener.onItemClicked(model.id, model.modifiers.map {
                            ModifierModel(
                                id = it.id,
                                groupId = it.groupId,
                                quantity = it.quantity,
                            )
                        })
                    }
                }
            })

            // The quantity buttons have no throttle, so each tap reaches the listener.
            binding.firstButton.setOnClickListener {
                listener.onDecreaseQuantity(
                    model.id,
                    model.modifiers.map {
                        ModifiersToCart(
                            id = it.id,
                            groupId = it.groupId,
                            quantity = it.quantity,
                            name = it.name,
                        )
                    }
                )
            }
            binding.secondButton.setOnClickListener {
                listener.onIncreaseQuantity(
                    model.id,
                    model.modifiers.map {
                        ModifiersToCart(
                            id = it.id,
                            groupId = it.groupId,
                            quantity = it.quantity,
                            name = it.name,
                        )
                    }
                )
            }

            // The old price shows only when it exists and differs from price converted to Float;
            // an equal value is hidden just like a missing one.
            if (model.priceBeforeDiscount != null && model.priceBeforeDiscount != model.price.toFloat()) {
                binding.infoText1.show()
                binding.infoText1.text = binding.root.context.getString(
                    ru.obterel.android.R.string.priceSale,
                    PriceFormatter.formatFloatPrice(model.priceBeforeDiscount!!))
                // Assigning the flag replaces any other paint flags on this view rather than
                // adding to them.
                binding.infoText1.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.infoText1.hideGone()
            }
            binding.infoText3.text = model.name
            val quantity = ImageLoader.formatQuantity(model.quantity, model.isCountable, false)
            binding.titleText.text = String.format("%s", quantity)
            binding.infoText2.text = PriceFormatter.formatPrice(model.price)

            // Null, empty and whitespace-only weights all hide the view.
            if (!model.weight.isNullOrBlank()) {
                binding.infoText4.text = String.format("%s", model.weight)
                binding.infoText4.show()
            } else {
                binding.infoText4.hideGone()
            }

            // Each modifier becomes one "+ name" line, with newlines only between lines, so
            // modifiers A and B give "+ A\n+ B" and no trailing newline.
            if (model.modifiers.isNotEmpty()) {
                binding.subtitleText.show()
                val sb = StringBuilder()
                model.modifiers.forEachIndexed { idx, item ->
                    sb.append("+ ${item.name}")
                    if (idx != model.modifiers.size - 1) {
                        sb.append("\n")
                    }
                }
                binding.subtitleText.text = sb
            } else {
                binding.subtitleText.hideGone()
            }
        }
    }

    /**
     * firstButton calls onDecreaseQuantity and secondButton calls onIncreaseQuantity;
     * onItemClicked comes only from the throttled row tap.
     */
    interface CartItemListener {
        fun onIncreaseQuantity(itemId: Int, mods: List<ModifiersToCart>)
        fun onDecreaseQuantity(itemId: Int, mods: List<ModifiersToCart>)
        fun onItemClicked(itemId: Int, mods: List<ModifierModel>)
    }
}
