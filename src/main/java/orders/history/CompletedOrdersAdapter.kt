/*
 * Shows completed orders in a RecyclerView list: ListAdapter diffs each submitted Order list with
 * diffCallback, onCreateViewHolder inflates a row and sizes its product previews from screenWidth,
 * and onBindViewHolder hands the Order to CompletedOrderViewHolder.bind. The holder fills text,
 * rating and bonus views through OrderFormatter, rebuilds the product preview strip, and turns
 * row, rating and repeat-button input into ListEvent values sent to the one onItemClick callback.
 * Because rows are recycled, the strike-through, rating, bonus and preview views are set in both
 * directions on every bind.
 */
package orders.history

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.format.OrderFormatter
import app.model.Order
import app.ui.keyboard.dpToPx
import app.ui.keyboard.hideGone
import app.ui.keyboard.onClick
import app.ui.keyboard.show
import kotlin.math.roundToInt
import ru.obterel.android.databinding.ListItemHistoryCompletedOrderBinding

/**
 * screenWidth feeds only the preview width formula; onItemClick receives the events from every
 * row.
 */
class CompletedOrdersAdapter(
    private val screenWidth: Int,
    private val onItemClick: (event: ListEvent) -> Unit
) : ListAdapter<Order, CompletedOrdersAdapter.CompletedOrderViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched by id and their content is compared with ==, so an order that keeps its
         * id but changes fields is rebound in place rather than removed and reinserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Order>() {
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean =
                oldItem == newItem


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedOrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemHistoryCompletedOrderBinding.inflate(inflater, parent, false)

        // Width of one of five item previews in a row
        val width = screenWidth
        val margin = 64f
        // Takes 64 off screenWidth and splits the rest five ways. For example, 424 gives (424 -
        // 64) / 5 = 72, and 400 gives 67.2, which rounds to 67 before dpToPx. The width is
        // computed again for each new holder.
        val itemWidth = ((width - margin) / 5).roundToInt()

        return CompletedOrderViewHolder(binding, itemWidth.dpToPx(), onItemClick)
    }

    override fun onBindViewHolder(holder: CompletedOrderViewHolder, position: Int) {
        val order = getItem(position)
        holder.bind(order)
    }

    class CompletedOrderViewHolder(
        private val binding: ListItemHistoryCompletedOrderBinding,
        private val itemWidth: Int,
        private val onItemClick: (event: ListEvent) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(order: Order) {
            bindDetails(order)
            bindItems(order)
            bindClicks(order)
            // canScore toggles ratingBar, which takes the user's score. The rating shown in
            // bindDetails goes to a different view, ratingBar1.
            setRatingVisibility(order.canScore)
        }

        private fun setRatingVisibility(visible: Boolean) {
            binding.ratingBar.isVisible = visible
        }

        private fun bindDetails(order: Order) = with(binding) {
            textView1.text = OrderFormatter.formatTitle(order)

            val finalAmount = OrderFormatter.formatAmount(order)
            textView3.text = finalAmount

            val isCancelled = order.isCancelled
            // Both branches are needed because rows are reused. Clearing the flag keeps a row that
            // last showed a cancelled order from leaving the new amount struck through.
            if (isCancelled) {
                textView3.paintFlags =
                    textView3.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                textView3.paintFlags =
                    textView3.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            // A null rating from OrderFormatter hides ratingBar1. Otherwise the value is shown as
            // a Float.
            OrderFormatter.getRating(order)?.let {
                ratingBar1.rating = it.toFloat()
                ratingBar1.show()
            } ?: run {
                ratingBar1.hideGone()
            }

            val context = root.context
            status.text = OrderFormatter.formatStatus(context, order)

            textView2.text = OrderFormatter.formatDeliveryDate(context, order)

            OrderFormatter.getBonusesText(order)?.let {
                textView4.text = it
                textView4.show()
            } ?: run {
                textView4.hideGone()
            }
        }

        private fun bindClicks(order: Order) {
            binding.root.onClick {
                onItemClick(ListEvent.OnItemClick(order.id))
            }

            // The listener is attached only for scoreable orders. The fromUser check ignores
            // changes made by code, so only a user's touch sends OnRatingClick with the chosen
            // rating.
            if (order.canScore) {
                binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
                    if (fromUser) {
                        onItemClick(ListEvent.OnRatingClick(rating, order.id))
                    }
                }
            }

            binding.button.onClick {
                onItemClick(ListEvent.OnRepeatClick(order.id))
            }
        }

        private fun bindItems(order: Order) = with(binding) {
            // The != true test keeps products whose isAdditional is false or null and drops only
            // those marked true.
            val products = order.products.filter { it.isAdditional != true }
            val views = OrderFormatter.buildItemViews(
                context = root.context,
                itemWidth = itemWidth,
                products = products
            )

            if (views.isEmpty()) {
                layout.hideGone()
            } else {
                // Old previews are removed first so that a recycled row does not append to the
                // strip of the order it showed before.
                layout.removeAllViews()
                views.forEach(layout::addView)
                layout.show()
            }
        }
    }

    /**
     * Every event carries the order id; only OnRatingClick also carries the chosen rating value.
     */
    sealed class ListEvent {
        data class OnRatingClick(val ratingValue: Float, val orderId: Int) : ListEvent()
        data class OnItemClick(val orderId: Int) : ListEvent()
        data class OnRepeatClick(val orderId: Int) : ListEvent()
    }
}
