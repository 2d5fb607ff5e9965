/*
 * Lists orders on the catalog screen and reports taps by order id. Each row shows display text
 * from OrderStatusType, plus the status title and icon. ListAdapter diffs rows by id and compares
 * contents by equality.
 */
package app.catalog.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.Order
import app.order.OrderStatusType
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import ru.obterel.android.databinding.ItemOrderInCatalogBinding

class OrderAdapter(private val onItemClickListener: ((orderId: Int) -> Unit))
    : ListAdapter<Order, OrderAdapter.OrderViewHolder>(object : DiffUtil.ItemCallback<Order>() {

    override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemOrderInCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    inner class OrderViewHolder(private val binding: ItemOrderInCatalogBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(order: Order) {
            binding.titleOrder.text = OrderStatusType.getDisplayText(binding.root.context, order)
            bindStatus(order.status)
            // A new listener is created on each bind, so lastClickTime starts at 0 and the first
            // tap always passes. After that, taps within 1000 ms are dropped. For example, taps at
            // t and t+600 deliver once, and a tap at t+1001 delivers again.
            binding.root.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L
                override fun onClick(v: View) {
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime > 1000) {
                        lastClickTime = now
                        onItemClickListener.invoke( order.id)
                    }
                }

            })
        }

        /**
         * A null status hides the icon and maps to id -1. When getIconRes gives null, no image is
         * set and the function returns null.
         */
        fun bindStatusIcon(status: Order.OrderStatus?): Unit? {
            binding.iconOrder.visibility = if (status == null) View.GONE else View.VISIBLE
            val statusId = status?.id ?: -1
            val iconRes = OrderStatusType.getIconRes(statusId)
            return iconRes?.let { binding.iconOrder.setImageResource(it) }
        }

        /**
         * A null title hides the total-sum view, and a non-null title shows it with that text.
         */
        fun bindTitle(title: String?) {
            binding.totalSumOrder.let {
                if (title != null) {
                    it.text = title
                    it.show()
                } else
                    it.hideGone()
            }
        }

        fun bindStatus(status: Order.OrderStatus?) {
            bindTitle(status?.title)
            bindStatusIcon(status)
        }
    }
}
