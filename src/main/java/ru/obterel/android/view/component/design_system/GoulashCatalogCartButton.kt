package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.PriceFormatter
import ru.obterel.android.databinding.ComponentCatalogCartButtonBinding
import ru.obterel.android.feature.paid_delivery.DeliveryTerms

/**
 * Кнопка корзины внизу каталога; пока корзина обновляется, показывает прогресс
 */
class GoulashCatalogCartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ComponentCatalogCartButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.progressBar.visibility = View.GONE
    }

    fun setLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Number of items in the cart. */
    fun setCartItemCount(count: String) {
        binding.textView5.text = count
    }

    /** Sum of the cart. */
    fun setTotalAmount(amount: Number) {
        binding.textView12.text = PriceFormatter.format(amount)
    }

    /** What is left to reach the next delivery level; hidden when empty. */
    fun setMinimumAmount(text: CharSequence) {
        binding.textView13.text = text
        // Blank text hides the view, not only empty text.
        binding.textView13.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
    }

    /** The cart sum against the sum of the next delivery level; nothing to show when there is no such level. */
    fun setAmountProgress(current: Float, target: Float) {
        // Example: current 800 and target 1000 show both formatted values as "800 / 1000". At or
        // past the target, or with a target of 0, the text is empty and the view is hidden.
        binding.textView14.text = if (target > 0f && current < target) {
            PriceFormatter.format(current) + " / " + PriceFormatter.format(target)
        } else {
            ""
        }
        binding.textView14.visibility = if (binding.textView14.text.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The minimal order sum and how much is left to it. */
    fun setMinimumAmountProgress(minimumAmount: Float, amount: Float) {
        // Below the minimum both the remaining-sum text and the progress are shown; once the
        // minimum is reached both are hidden.
        setMinimumAmount(
            if (amount < minimumAmount) DeliveryTerms.formatRemainingPlain(context, amount, minimumAmount) else ""
        )
        setAmountProgress(amount, minimumAmount)
    }
}
