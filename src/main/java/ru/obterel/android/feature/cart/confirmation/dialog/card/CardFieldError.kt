package ru.obterel.android.feature.cart.confirmation.dialog.card

import androidx.annotation.StringRes

sealed interface CardFieldError {
    data class CardNumberError(
        @StringRes val emptyFieldError: Int = 2131820878,
        @StringRes val inputFieldError: Int = 2131820746,
        val isEmptyError: Boolean
    ) : CardFieldError

    data class CardExpDateError(
        @StringRes val emptyFieldError: Int = 2131820880,
        @StringRes val inputFieldError: Int = 2131820734,
        val isEmptyError: Boolean
    ) : CardFieldError

    data class CardCvvError(
        @StringRes val emptyFieldError: Int = 2131820880,
        @StringRes val inputFieldError: Int = 0,
        val isEmptyError: Boolean = true
    ) : CardFieldError

    data class CardHolderError(
        @StringRes val emptyFieldError: Int = 2131820881,
        @StringRes val inputFieldError: Int = 0,
        val isEmptyError: Boolean = true
    ) : CardFieldError
}
