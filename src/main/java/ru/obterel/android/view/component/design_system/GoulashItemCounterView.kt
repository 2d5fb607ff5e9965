/*
 * Shows a non-negative count between two image buttons and reports button taps to a listener as
 * proposed new counts. The view never changes count itself, so the caller must assign count and
 * then call updateButtonStates to keep the buttons in step. maxQuantity and countStep shape those
 * proposals and the button states, and they survive state saving together with count in a Bundle.
 * setEnabled and updateButtonStates share one rule: a button is re-enabled only while the whole
 * view is enabled.
 */
package ru.obterel.android.view.component.design_system

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import ru.obterel.android.R
import ru.obterel.android.databinding.ComponentItemCounterBinding

/**
 * Счётчик количества с кнопками уменьшения и увеличения
 */
class GoulashItemCounterView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    private val binding: ComponentItemCounterBinding
    /**
     * Negative values are ignored, leaving both the field and the text unchanged. The initializer
     * writes the field directly, so the text is not set at construction.
     */
    var count = 0
        set(value) {
            if (value >= 0) {
                field = value
                binding.countText.text = value.toString()
            }
        }
    /**
     * A negative value means updateButtonStates sets no upper limit when it enables the increment
     * button.
     */
    var maxQuantity = -1
    /**
     * With the default of 0, both taps propose the current count unchanged.
     */
    var countStep = 0
    private var countChangeListener: OnCountChangeListener? = null

    override fun onRestoreInstanceState(state: Parcelable) {
        var superState: Parcelable? = state
        if (state is Bundle) {
            // The defaults match the fields' initial values. Assigning count goes through its
            // setter, so the shown text is updated too.
            count = state.getInt(STATE_COUNT, 0)
            maxQuantity = state.getInt(STATE_MAX_QUANTITY, -1)
            countStep = state.getInt(STATE_COUNT_STEP, 0)
            // The nested super state goes to the parent, and a state that is not a Bundle is
            // passed to the parent as is.
            superState = state.getParcelable(STATE_SUPER_STATE)
        }
        super.onRestoreInstanceState(superState)
    }

    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            STATE_COUNT to count,
            STATE_MAX_QUANTITY to maxQuantity,
            STATE_COUNT_STEP to countStep,
            STATE_SUPER_STATE to super.onSaveInstanceState()
        )
    }

    init {
        // binding is assigned before the styled attribute is read because setting isEnabled calls
        // the overridden setEnabled, which uses binding.
        binding = ComponentItemCounterBinding.inflate(LayoutInflater.from(context), this)
        maxQuantity = -1

        context.obtainStyledAttributes(attrs, R.styleable.GoulashItemCounterView, 0, 0).apply {
            if (hasValue(0)) {
                isEnabled = getBoolean(0, true)
            }
            recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // This is computed before super.setEnabled changes isEnabled. Only a change from disabled
        // to enabled recomputes the buttons from count: count 0 with maxQuantity 5 leaves
        // decrement off and turns increment on.
        val needRefreshCounter = !isEnabled && enabled
        super.setEnabled(enabled)
        binding.countText.isEnabled = enabled

        if (needRefreshCounter) {
            updateButtonStates(count)
        } else {
            binding.imageFirst.isEnabled = enabled
            binding.imageSecond.isEnabled = enabled
        }
    }

    fun setDecrementAvailable(available: Boolean) {
        if (binding.imageFirst.isEnabled != available) {
            binding.imageFirst.isEnabled = available
        }
    }

    fun setIncrementAvailable(available: Boolean) {
        if (binding.imageSecond.isEnabled != available) {
            binding.imageSecond.isEnabled = available
        }
    }

    fun updateButtonStates(newValue: Int) {
        // With maxQuantity 5, a value of 0 disables decrement and 5 disables increment. A value of
        // 3 re-enables any disabled button, but only while the view itself is enabled.
        if (newValue == 0) {
            disableDecrement()
        }
        if (newValue > 0 && !binding.imageFirst.isEnabled && isEnabled) {
            enableDecrement()
        }
        if (newValue == maxQuantity) {
            disableIncrement()
        }
        if ((maxQuantity < 0 || newValue < maxQuantity) && !binding.imageSecond.isEnabled && isEnabled) {
            enableIncrement()
        }
    }

    fun disableIncrement() {
        binding.imageSecond.isEnabled = false
    }

    fun disableDecrement() {
        binding.imageFirst.isEnabled = false
    }

    fun enableIncrement() {
        binding.imageSecond.isEnabled = true
    }

    fun enableDecrement() {
        binding.imageFirst.isEnabled = true
    }

    fun setOnCountChangeListener(listener: OnCountChangeListener?) {
        // Clearing keeps the old click handlers, which then do nothing because of the safe call.
        if (listener == null) {
            countChangeListener = null
            return
        }
        countChangeListener = listener
        // The listener gets count minus or plus countStep, so count 4 and step 2 give 2 and 6. No
        // lower or upper bound is applied here.
        binding.imageFirst.setOnClickListener { countChangeListener?.onCountDecreased(count - countStep) }
        binding.imageSecond.setOnClickListener { countChangeListener?.onCountIncreased(count + countStep) }
    }

    companion object {
        private const val STATE_COUNT = "count"
        private const val STATE_SUPER_STATE = "superState"
        private const val STATE_MAX_QUANTITY = "maxQuantity"
        private const val STATE_COUNT_STEP = "countStep"
    }

    interface OnCountChangeListener {
        fun onCountIncreased(count: Int)
        fun onCountDecreased(count: Int)
    }

}
