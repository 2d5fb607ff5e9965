/*
 * Shows payment methods as clickable rows in a RecyclerView and passes each tap to the constructor
 * callback. onCreateViewHolder inflates a row and gives it a ripple background, and
 * onBindViewHolder takes the item from the ListAdapter's current list. The inner holder then sets
 * the title, icon, tint, click handler and selected state. List updates are diffed by comparing
 * whole items for equality.
 */
package app.cart.payment

import androidx.core.widget.ImageViewCompat
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.checkout3.PaymentMethodItem
import ru.obterel.android.R
import ru.obterel.android.databinding.ItemCartDetailsPaymentTypeBinding
import androidx.core.content.ContextCompat

/**
 * Адаптер типов платежей в детальной корзине.
 */
class PaymentTypeAdapter(private val onClickPaymentType: (PaymentMethodItem) -> Unit) : ListAdapter<PaymentMethodItem, PaymentTypeAdapter.PaymentTypeViewHolder>(
    PaymentTypeAdapter.PaymentTypeDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentTypeViewHolder {
        val binding = ItemCartDetailsPaymentTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The ripple is set once for each created view, so recycled rows keep it and bind does not
        // rebuild it.
        applyRippleBackground(binding.root)

        return PaymentTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentTypeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /** Добавляем ripple-анимация для нажатия */
    fun applyRippleBackground(view: View) {
        val rippleMask = ContextCompat.getDrawable(view.context, R.drawable.item_cart_details_payment_type_mask)
        val rippleColor = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.color_taupe))

        // The drawable is passed as the content layer, so it is drawn as the row background.
        // Because the mask is null, the ripple is clipped to that content.
        val ripple = RippleDrawable(rippleColor, rippleMask, null)

        view.background = ripple
    }

    inner class PaymentTypeViewHolder(private val binding: ItemCartDetailsPaymentTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaymentMethodItem) = with(binding) {

            titleText.text = item.getText(root.context)

            // Resource id 0 is never a valid resource, so it means the item has no icon, and the
            // SBP icon is used instead.
            if (item.iconRes == 0) {
                icon.setImageResource(R.drawable.ic_cart_details_payment_sbp)
            } else {
                icon.setImageResource(item.iconRes)
            }

            // The tint is cleared to null explicitly because holders are reused, and an earlier
            // item's tint would otherwise stay on the icon.
            if (item.isNeedIconTint) {
                ImageViewCompat.setImageTintList(icon, ContextCompat.getColorStateList(root.context, R.color.color_bossanova))
            } else {
                ImageViewCompat.setImageTintList(icon, null)
            }

            // The listener is replaced on every bind so that it captures the item now shown in the
            // row.
            root.setOnClickListener {
                onClickPaymentType(item)
            }

            // The selected state is reset on every bind so that a recycled row does not keep
            // another item's state.
            root.isSelected = item.isSelected
        }
    }

    private class PaymentTypeDiffCallback : DiffUtil.ItemCallback<PaymentMethodItem>() {

        /**
         * Both checks use equals, so any changed field makes DiffUtil treat the item as removed
         * and re-inserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem): Boolean = oldItem == newItem
    }
}
