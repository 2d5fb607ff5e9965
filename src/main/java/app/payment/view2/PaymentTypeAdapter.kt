/*
 * Shows payment methods as a list of radio rows and reports a tap as the tapped PaymentMethodItem.
 * ListAdapter diffs each submitted list against the previous one. Each view holder binds text,
 * checked state and an optional icon. Its click handler passes only an adapter position, which the
 * adapter turns back into the item at that position.
 */
package app.payment.view2

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.checkout3.PaymentMethodItem
import app.ui.keyboard.hideGone
import app.ui.keyboard.inflateView as inflate
import app.ui.keyboard.show

import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemPaymentBinding

class PaymentTypeAdapter(
    private val onClickPaymentType: (PaymentMethodItem) -> Unit,
) : ListAdapter<PaymentMethodItem, PaymentTypeAdapter.PaymentTypeViewHolder>(
    object : DiffUtil.ItemCallback<PaymentMethodItem>() {
        /**
         * Both checks use plain equality, so any change that equals detects makes DiffUtil treat
         * the row as a different item and replace it rather than rebind it in place.
         */
        override fun areItemsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentTypeViewHolder {
        // The holder gets only a position, and getItem looks it up at click time, so the callback
        // receives the item from the list currently shown.
        return PaymentTypeViewHolder(
            parent.inflate(R.layout.list_item_payment),
        ) { position -> onClickPaymentType(getItem(position)) }
    }

    override fun onBindViewHolder(holder: PaymentTypeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class PaymentTypeViewHolder(
        containerView: View,
        val onClickPaymentType: (Int) -> Unit
    ) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListItemPaymentBinding.bind(containerView)

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the row is not bound to the adapter,
                // for example during removal; such clicks are dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClickPaymentType(position)
            }
        }

        fun bind(item: PaymentMethodItem) {
            binding.radioButton.text = item.getText(binding.root.context)
            binding.radioButton.isChecked = item.isSelected
            // Resource id 0 is never a valid drawable, so it marks a row without an icon; show()
            // is called in the other branch because recycled holders may still have the image
            // hidden.
            if (item.iconRes == 0) binding.image.hideGone()
            else {
                binding.image.show()
                binding.image.setImageResource(item.iconRes)
            }
        }
    }
}
