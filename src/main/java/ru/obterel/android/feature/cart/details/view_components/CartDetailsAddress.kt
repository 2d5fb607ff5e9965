/*
 * Shows the receiving address on the cart screen with the delivery details under it and reports
 * the user's edits. setupState draws one state: NotSpecified and Department hide the details
 * block, while PrivateHouse and Apartment fill it the same way. Text watchers and the private
 * house switch set up in init report edits through the listener, but notify drops them while
 * setupState runs, so filling the fields never echoes back as user changes. The switch also hides
 * the entrance, flat, floor and intercom inputs, leaving only the comment.
 */
package ru.obterel.android.feature.cart.details.view_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.obterel.android.R
import ru.obterel.android.databinding.ComponentCartDetailsAddressBinding

/**
 * Адрес получения заказа в корзине: адрес или ресторан самовывоза, а для доставки — подъезд, этаж, квартира,
 * домофон, комментарий и признак частного дома
 */
class CartDetailsAddress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * PrivateHouse and Apartment hold the same fields and are drawn alike; the isPrivateHouse
     * value, not the subtype, decides which inputs show.
     */
    sealed class CartDetailsAddressState {
        object NotSpecified : CartDetailsAddressState()

        data class Department(val address: String) : CartDetailsAddressState()

        data class PrivateHouse(
            val address: String,
            val entrance: String,
            val flat: String,
            val floor: String,
            val intercom: String,
            val comment: String,
            val isPrivateHouse: Boolean,
        ) : CartDetailsAddressState()

        data class Apartment(
            val address: String,
            val entrance: String,
            val flat: String,
            val floor: String,
            val intercom: String,
            val comment: String,
            val isPrivateHouse: Boolean,
        ) : CartDetailsAddressState()
    }

    /**
     * Gets each change of a detail field as it is typed, one call per change.
     */
    interface OnChangeAddressInfoListener {
        fun onFlatChanged(flat: String)
        fun onPrivateHouseChanged(isPrivateHouse: Boolean)
        fun onCommentChanged(comment: String)
        fun onIntercomChanged(intercom: String)
        fun onEntranceChanged(entrance: String)
        fun onFloorChanged(floor: String)
    }

    /**
     * Inflated with this view as the parent, so the layout is attached here.
     */
    val binding = ComponentCartDetailsAddressBinding.inflate(LayoutInflater.from(context), this)

    private var listener: OnChangeAddressInfoListener? = null

    /** Пока заполняем поля из состояния, изменения не отправляем */
    private var isBinding = false

    init {
        with(binding.containerConfirmation) {
            // Inputs map as: first to comment, second to entrance, third to flat, fourth to floor,
            // fifth to intercom; bindAddress fills them in the same order.
            firstInput.onTextChanged { notify { onCommentChanged(it.toString()) } }
            secondInput.onTextChanged { notify { onEntranceChanged(it.toString()) } }
            thirdInput.onTextChanged { notify { onFlatChanged(it.toString()) } }
            fourthInput.onTextChanged { notify { onFloorChanged(it.toString()) } }
            fifthInput.onTextChanged { notify { onIntercomChanged(it.toString()) } }
            // The inputs switch even while binding so the drawn state matches the flag; only the
            // listener call is held back.
            toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                showApartmentInputs(!isChecked)
                notify { onPrivateHouseChanged(isChecked) }
            }
        }
    }

    private fun notify(action: OnChangeAddressInfoListener.() -> Unit) {
        // Skipped while setupState runs and when no listener is set.
        if (!isBinding) listener?.action()
    }

    fun setOnChangeAddressInfo(listener: OnChangeAddressInfoListener?) {
        this.listener = listener
    }

    /** Кнопка смены адреса */
    fun setOnChangeAddressBtnClickListener(listener: (View) -> Unit) {
        binding.goulashButton.setOnClickListener { listener(it) }
    }

    fun setupState(state: CartDetailsAddressState) {
        isBinding = true
        // Every state resets the color, which clears an earlier highlightError.
        binding.textView.setTextColor(ContextCompat.getColor(context, R.color.goulash_color_text_primary))
        when (state) {
            CartDetailsAddressState.NotSpecified -> {
                binding.textView.setText(R.string.select_address_dialog_hint)
                binding.containerConfirmation.root.visibility = View.GONE
            }

            is CartDetailsAddressState.Department -> {
                binding.textView.text = state.address
                binding.containerConfirmation.root.visibility = View.GONE
            }

            is CartDetailsAddressState.PrivateHouse -> bindAddress(
                state.address, state.entrance, state.flat, state.floor, state.intercom, state.comment, state.isPrivateHouse
            )

            is CartDetailsAddressState.Apartment -> bindAddress(
                state.address, state.entrance, state.flat, state.floor, state.intercom, state.comment, state.isPrivateHouse
            )
        }
        // Cleared only after every field is set, because setText and isChecked fire the watchers
        // at once inside the block above.
        isBinding = false
    }

    private fun bindAddress(
        address: String,
        entrance: String,
        flat: String,
        floor: String,
        intercom: String,
        comment: String,
        isPrivateHouse: Boolean,
    ) {
        binding.textView.text = address
        with(binding.containerConfirmation) {
            root.visibility = View.VISIBLE
            firstInput.setText(comment)
            secondInput.setText(entrance)
            thirdInput.setText(flat)
            fourthInput.setText(floor)
            fifthInput.setText(intercom)
            toggleSwitch.isChecked = isPrivateHouse
        }
        // Called here too because the switch listener fires only when isChecked actually changes,
        // and the inputs must match the flag either way.
        showApartmentInputs(!isPrivateHouse)
    }

    private fun showApartmentInputs(show: Boolean) {
        // GONE rather than INVISIBLE, so hidden inputs take no space.
        val visibility = if (show) View.VISIBLE else View.GONE
        with(binding.containerConfirmation) {
            secondInput.visibility = visibility
            thirdInput.visibility = visibility
            fourthInput.visibility = visibility
            fifthInput.visibility = visibility
        }
    }

    /** Подсвечивает адрес, когда без него нельзя оформить заказ */
    fun highlightError() {
        binding.textView.setTextColor(ContextCompat.getColor(context, R.color.red_error))
    }
}
