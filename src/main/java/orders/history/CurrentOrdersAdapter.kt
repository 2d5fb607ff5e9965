/*
 * Shows current orders in a RecyclerView list: ListAdapter diffs Order lists by id and content,
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the Order to
 * CurrentOrderViewHolder.bind. The preview width is computed once when the adapter is built and
 * shared by every holder. Each holder is an inner class, so it reads that width and onOrderClicked
 * from the adapter. bind fills the summary text, rebuilds the product preview strip, sends the
 * order id when the row is tapped, and hands the order to the status view.
 */
package orders.history

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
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
import ru.obterel.android.databinding.ListItemHistoryCurrentOrderBinding

class CurrentOrdersAdapter(
    private val screenWidth: Int,
    private val onOrderClicked: (Int) -> Unit
) : ListAdapter<Order, CurrentOrdersAdapter.CurrentOrderViewHolder>(diffCallback) {

    // Width of one of five item previews in a row
    private val itemWidth: Int = run {
        // For example, a screenWidth of 424 gives (424 - 64) / 5 = 72.0, and 400 gives 67.2, which
        // rounds to 67 before dpToPx.
        val width = (screenWidth - 64f) / 5
        width.roundToInt().dpToPx()
    }

    companion object {
        /**
         * An order with the same id but changed fields is rebound in place instead of being
         * treated as a new row.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Order>() {
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrentOrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemHistoryCurrentOrderBinding.inflate(inflater, parent, false)
        return CurrentOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrentOrderViewHolder, position: Int) {
        val order = getItem(position)
        holder.bind(order)
    }

    /**
     * The class is inner so bindItems and bindClick can use the adapter's itemWidth and
     * onOrderClicked without taking them as parameters.
     */
    inner class CurrentOrderViewHolder(
        private val binding: ListItemHistoryCurrentOrderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(order: Order) {
            bindSummary(order)
            bindItems(order)
            bindClick(order)
            bindStatusView(order)
        }

        private fun bindSummary(order: Order) = with(binding) {
            textView1.text = OrderFormatter.formatTitle(order)

            val finalAmount = OrderFormatter.formatAmount(order)
            textView3.text = finalAmount

            val isCancelled = order.isCancelled
            // Both branches run because holders are reused. This clears the strike-through left by
            // a cancelled order shown earlier in the same row.
            if (isCancelled) {
                textView3.paintFlags =
                    textView3.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                textView3.paintFlags =
                    textView3.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            val context = root.context
            textView2.text = OrderFormatter.formatDeliveryDate(context, order)

            // A null bonus text hides textView4; any text is shown.
            OrderFormatter.getBonusesText(order)?.let {
                textView4.text = it
                textView4.show()
            } ?: run {
                textView4.hideGone()
            }
        }

        private fun bindItems(order: Order) = with(binding) {
            // Products flagged isAdditional == true are left out; null counts as not additional.
            val products = order.products.filter { it.isAdditional != true }
            val views = OrderFormatter.buildItemViews(
                context = root.context,
                itemWidth = itemWidth,
                products = products
            )

            if (views.isEmpty()) {
                layout.hideGone()
            } else {
                // Clearing before adding stops a reused row from keeping the previews of its
                // previous order.
                layout.removeAllViews()
                views.forEach(layout::addView)
                layout.show()
            }
        }

        private fun bindClick(order: Order) {
            binding.root.onClick {
                onOrderClicked(order.id)
            }
        }

        fun bindStatusView(order: Order) {
            binding.status.setupWithOrder(order)
        }
    }
}
