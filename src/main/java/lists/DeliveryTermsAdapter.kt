/*
 * Lists delivery price levels. Each row is bound with the current cart amount, which shapes its
 * title, description and progress bar. Tapping any row calls onClick.
 */
package lists

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.android.databinding.ListItemCartDeliveryTermsDefaultBinding
import ru.obterel.android.feature.paid_delivery.DeliveryLevel
import ru.obterel.android.feature.paid_delivery.DeliveryTerms

/**
 * Уровни цены доставки для суммы корзины; нажатие открывает условия доставки
 */
class DeliveryTermsAdapter(
    private val onClick: () -> Unit
) : RecyclerView.Adapter<DeliveryTermsAdapter.DeliveryTermViewHolder>() {

    /**
     * One DeliveryTerms serves all rows and is reached from the inner view holder.
     */
    private val deliveryTerms = DeliveryTerms()

    private var levels: List<DeliveryLevel> = emptyList()

    /**
     * This value is set only together with the levels, so rows bound later show the same amount as
     * the rest.
     */
    private var orderAmount: Float = 0f

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<DeliveryLevel>, totalAmount: Float) {
        levels = items
        orderAmount = totalAmount
        // The whole list is redrawn because a new amount can change every row, not only the levels
        // that changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = levels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTermViewHolder =
        DeliveryTermViewHolder(
            ListItemCartDeliveryTermsDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: DeliveryTermViewHolder, position: Int) = holder.bind(levels[position])

    /**
     * The holder is inner so bind can read deliveryTerms, orderAmount and onClick from the
     * adapter.
     */
    inner class DeliveryTermViewHolder(
        private val binding: ListItemCartDeliveryTermsDefaultBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(level: DeliveryLevel) {
            val context = binding.root.context
            binding.titleText.text = deliveryTerms.formatLevelState(context, level, orderAmount)
            binding.descriptionText.text = deliveryTerms.summarizeLevel(context, level, orderAmount)
            binding.progressBar.progress = level.getProgressPercent(orderAmount)
            binding.root.setOnClickListener { onClick() }
        }
    }
}
