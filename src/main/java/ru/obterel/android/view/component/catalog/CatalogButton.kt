/*
 * A catalog item button with two display modes, chosen in render from the stored fields. In price
 * mode it shows the price, plus a struck-through old price when there is a discount, and a plus
 * icon. In counter mode it shows the quantity between minus and plus. Every setter, including
 * setEnabled, stores its value and calls render again, so the setters can be called in any order.
 * Clicks on the whole button and on the plus go to the increment listener, the minus goes to the
 * decrement listener, and all of them are ignored while the view is disabled.
 */
package ru.obterel.android.view.component.catalog

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.PriceFormatter
import ru.obterel.android.R
import ru.obterel.android.databinding.ComponentItemCartButtonBinding

/**
 * Кнопка товара в каталоге: цена (со старой ценой при скидке), а когда товар в корзине — счётчик с минусом и плюсом
 */
class CatalogButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ComponentItemCartButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Regular price. In price mode it is shown on its own, or as the old price when discountPrice
     * is set.
     */
    private var price = 0.0
    /**
     * null means no discount: the old price is hidden and the regular price is shown as current.
     */
    private var discountPrice: Float? = null
    private var haveModifiers = false
    /**
     * The quantity in the cart. Values of zero or less keep the button in price mode.
     */
    private var count = 0
    @StringRes
    private var disabledTextRes: Int? = null

    private var onIncrementClickListener: (() -> Unit)? = null
    private var onDecrementClickListener: (() -> Unit)? = null

    init {
        binding.iconFirst.setImageResource(R.drawable.ic_minus)
        binding.iconSecond.setImageResource(R.drawable.ic_plus)
        // textSecond always holds the old price, so its strike-through is set once here.
        binding.textSecond.paintFlags = binding.textSecond.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.progress.visibility = View.GONE
        // Each handler checks isEnabled at click time, not when it is set up, so later setEnabled
        // calls apply to it.
        binding.iconFirst.setOnClickListener { if (isEnabled) onDecrementClickListener?.invoke() }
        binding.iconSecond.setOnClickListener { if (isEnabled) onIncrementClickListener?.invoke() }
        // Tapping anywhere outside the icons counts as an increment, for example adding the first
        // item from price mode.
        setOnClickListener { if (isEnabled) onIncrementClickListener?.invoke() }
        // Brings the views into price mode with a price of 0 before any setter runs.
        render()
    }

    fun setOnIncrementButtonClickListener(listener: () -> Unit) {
        onIncrementClickListener = listener
    }

    fun setOnDecrementButtonClickListener(listener: () -> Unit) {
        onDecrementClickListener = listener
    }

    fun setPrice(price: Double) {
        this.price = price
        render()
    }

    fun setDiscountPrice(discountPrice: Float?) {
        this.discountPrice = discountPrice
        render()
    }

    /** У товара с модификаторами счётчика нет: кнопка всегда открывает выбор */
    fun setHaveModifiers(haveModifiers: Boolean) {
        this.haveModifiers = haveModifiers
        render()
    }

    fun setCount(count: Int) {
        this.count = count
        render()
    }

    fun setDisabledText(@StringRes textRes: Int) {
        disabledTextRes = textRes
        render()
    }

    /**
     * Re-renders because the disabled-text branch depends on isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        render()
    }

    private fun render() {
        val disabledText = disabledTextRes
        // The disabled text takes priority over both modes. The early return keeps the price or
        // counter views hidden.
        if (!isEnabled && disabledText != null) {
            binding.textThird.setText(disabledText)
            binding.textThird.visibility = View.VISIBLE
            binding.textFirst.visibility = View.GONE
            binding.textSecond.visibility = View.GONE
            binding.iconFirst.visibility = View.GONE
            binding.iconSecond.visibility = View.GONE
            return
        }
        binding.textThird.visibility = View.GONE
        binding.textFirst.visibility = View.VISIBLE
        // Example: count 2 without modifiers gives a counter showing "2". Count 2 with modifiers
        // stays in price mode, and the plus icon remains.
        val showCounter = count > 0 && !haveModifiers
        if (showCounter) {
            binding.textFirst.text = count.toString()
            binding.textSecond.visibility = View.GONE
            binding.iconFirst.visibility = View.VISIBLE
            binding.iconSecond.visibility = View.VISIBLE
        } else {
            // Example: price 300.0 with discount 250 shows 250 as current and 300 struck through.
            // With no discount it shows 300 and hides the old price.
            val actualPrice = discountPrice ?: price
            binding.textFirst.text = PriceFormatter.format(actualPrice)
            binding.textSecond.text = PriceFormatter.formatOldPrice(price)
            binding.textSecond.visibility = if (discountPrice != null) View.VISIBLE else View.GONE
            binding.iconFirst.visibility = View.GONE
            // In price mode the plus stays visible as the add action, while the minus is hidden.
            binding.iconSecond.visibility = View.VISIBLE
        }
    }
}
