/*
 * Error values for the card entry fields. Each value carries two string resource ids, one for an
 * empty field and one for invalid input, and the isEmptyError flag says which of the two applies.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.card

import androidx.annotation.StringRes
import ru.obterel.android.R

sealed interface CardFieldError {
    data class CardNumberError(
        @StringRes val emptyFieldError: Int = R.string.card_error_empty_number,
        @StringRes val inputFieldError: Int = R.string.card_error_invalid_number,
        val isEmptyError: Boolean
    ) : CardFieldError

    data class CardExpDateError(
        @StringRes val emptyFieldError: Int = R.string.card_error_empty_field,
        @StringRes val inputFieldError: Int = R.string.card_error_invalid_exp_date,
        val isEmptyError: Boolean
    ) : CardFieldError

    /**
     * The CVV and holder errors default inputFieldError to 0 and isEmptyError to true, so unless a
     * caller passes other values only the empty-field message is available.
     */
    data class CardCvvError(
        @StringRes val emptyFieldError: Int = R.string.card_error_empty_field,
        @StringRes val inputFieldError: Int = 0,
        val isEmptyError: Boolean = true
    ) : CardFieldError

    data class CardHolderError(
        @StringRes val emptyFieldError: Int = R.string.card_error_empty_holder,
        @StringRes val inputFieldError: Int = 0,
        val isEmptyError: Boolean = true
    ) : CardFieldError
}
