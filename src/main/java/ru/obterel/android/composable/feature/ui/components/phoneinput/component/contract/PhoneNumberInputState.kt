package ru.obterel.android.composable.feature.ui.components.phoneinput.component.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import state.PhoneInputStateContract

@Parcelize
data class PhoneNumberInputState(
    val phone: String = ""
) : PhoneInputStateContract, Parcelable {

    fun withPhone(phone: String) = PhoneNumberInputState(phone)
}
