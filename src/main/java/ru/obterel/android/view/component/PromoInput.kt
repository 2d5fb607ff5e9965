/*
 * A card-styled promo code field with an apply button. Text edits go to PromoInputTextWatcher,
 * which switches the button's enabled state and style. Tapping apply passes the current text to
 * the listener set through setOnApplyPromoClickListener. Whenever the card's bounds change,
 * onLayout recomputes the edit's min and max widths from the apply button's left edge, and a
 * layout listener on the edit shows the action icon only when the edit is exactly at that max
 * width. updateForeground tints the foreground drawable according to focus and success.
 */
package ru.obterel.android.view.component

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import app.ui.keyboard.dpToPx
import ru.obterel.android.R
import ru.obterel.android.databinding.ComponentPromoInputBinding
import kotlin.math.abs
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

/**
 * Component that adding or changing promo code
 * */
class PromoInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Null until setOnApplyPromoClickListener is called, so apply taps before that do nothing.
     */
    private var applyPromoListener: ApplyPromoListener? = null

    /**
     * Inflated with this card as parent before the init block runs, so the listeners bound there
     * can use it.
     */
    private val binding =
        ComponentPromoInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyCardStyle()
        bindListeners()
    }

    private fun applyCardStyle() {
        val cornerRadius = resources.getDimensionPixelOffset(R.dimen.spacing_m).toFloat()
        radius = cornerRadius
        foreground = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_edit_foreground)
        cardElevation = 0f
    }

    private fun bindListeners() {
        binding.codeInput.addTextChangedListener(PromoInputTextWatcher(binding, this))
        // Any focus change, gained or lost, re-tints as a success state; updateForeground then
        // picks the color from the current focus.
        binding.codeInput.setOnFocusChangeListener { _, _ -> updateForeground(true) }
        binding.applyButton.updateColors(R.color.promo_apply_button_color)
        binding.applyButton.setOnClickListener {
            applyPromoListener?.onPromoApply(
                binding.codeInput.text.toString()
            )
        }
        // Checked on every layout of the edit. For example, with maxWidth 300 a 300-px-wide edit
        // shows the icon and a 280-px one hides it.
        binding.codeInput.addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
            val newEditWidth = abs(
                (right - left)
            )

            binding.actionIcon.visibility =
                if (newEditWidth == binding.codeInput.maxWidth)
                    View.VISIBLE
                else
                    View.GONE

        }
    }

    fun tintFilter(color: Int): ColorFilter? {
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
    }

    fun isEditFocused() = binding.codeInput.isFocused

    /**
     * Both bounds come from the apply button's left edge minus the edit's end margin, and the
     * minimum also subtracts editEndGap. For example, button left 400, margin 8 and a 48-px gap
     * give min 344 and max 392. This needs the button to be laid out already, which is why it is
     * called from onLayout.
     */
    fun updateEditWidths() {
        val end = binding.applyButton.left -
                ((binding.codeInput.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0) -
                editEndGap
        binding.codeInput.minWidth = end
        val endSize = binding.applyButton.left
        val inputMarginRight =
            (binding.codeInput.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0
        binding.codeInput.maxWidth = endSize -
                inputMarginRight
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs only when the bounds changed, so the widths aren't reset on every layout pass.
        if (changed) {
            updateEditWidths()
        }
    }

    /**
     * true tints blue while the edit is focused and light gray otherwise, and false always tints
     * mid gray. Nothing happens when the card has no foreground.
     */
    fun updateForeground(isSuccess: Boolean) {
        val foreground = foreground
        if (isSuccess) {
            if (foreground != null) {
                when (isEditFocused()) {
                    true -> foreground.colorFilter =
                        tintFilter(ResourcesCompat.getColor(resources, R.color.blueTint, null))

                    false -> foreground.colorFilter =
                        tintFilter(ResourcesCompat.getColor(resources, R.color.lightGray, null))
                }
            }
        } else {
            if (foreground != null) {
                foreground.colorFilter =
                    tintFilter(ResourcesCompat.getColor(resources, R.color.midGrayTint, null))
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.codeInput.isEnabled = enabled

        // Blank or null text keeps the button disabled even when enabling, the same rule
        // PromoInputTextWatcher applies.
        binding.applyButton.isEnabled = enabled && binding.codeInput.text?.let { it.isBlank() } == false


        val backgroundColor = androidx.core.content.ContextCompat.getColor(
            context,
            if (enabled) R.color.backgroundColor else R.color.disabledBackgroundSecondary
        )
        setCardBackgroundColor(backgroundColor)
    }

    fun setLoading(isLoading: Boolean) {
        binding.applyButton.setLoading(isLoading)
    }

    fun setOnApplyPromoClickListener(listener: ApplyPromoListener) {
        applyPromoListener = listener
    }

    companion object {
        /**
         * Shared by all instances and computed once, when the companion is first used.
         */
        private val editEndGap = dpToPx(16)
    }

    fun interface ApplyPromoListener {
        fun onPromoApply(promoCode: String)
    }
}
