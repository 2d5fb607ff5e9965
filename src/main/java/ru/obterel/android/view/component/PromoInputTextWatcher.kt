/*
 * Keeps the promo apply button in step with the entered text. After each edit, blank text disables
 * the button, shows the message text and styles the button as ghost. Non-blank text enables the
 * button, provided the owning PromoInput is enabled, and styles it as primary.
 */
package ru.obterel.android.view.component

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ru.obterel.android.databinding.ComponentPromoInputBinding
import ru.obterel.android.view.component.design_system.GoulashButton
import ru.obterel.android.R

class PromoInputTextWatcher(
    private val binding: ComponentPromoInputBinding,
    private val input: PromoInput,
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val isCodeEmpty = s.toString().isBlank()
        // Checking input.isEnabled stops typing from enabling the button while the whole component
        // is disabled.
        binding.applyButton.isEnabled = !isCodeEmpty && input.isEnabled
        binding.messageText.visibility = if (isCodeEmpty) View.VISIBLE else View.GONE
        when (isCodeEmpty) {
            false -> {
                binding.applyButton.updateColors()
                binding.applyButton.setButtonType(GoulashButton.ButtonType.PRIMARY)
            }

            true -> {
                binding.applyButton.updateColors(R.color.promo_apply_button_color)
                binding.applyButton.setButtonType(GoulashButton.ButtonType.GHOST)
            }
        }
    }
}
