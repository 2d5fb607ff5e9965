/*
 * Immutable phone input state that Android can save to and restore from a Parcel. Edits create a
 * new instance through withPhone, and only the phone string goes into the parcel.
 */
package ru.obterel.android.composable.feature.ui.components.phoneinput.component.contract

import android.os.Parcel
import android.os.Parcelable
import state.PhoneInputStateContract

data class PhoneNumberInputState(
    val phone: String = ""
) : PhoneInputStateContract, Parcelable {

    fun withPhone(phone: String) = PhoneNumberInputState(phone)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumberInputState> {
        /**
         * A null string read back becomes an empty phone, the same as the default value.
         */
        override fun createFromParcel(parcel: Parcel): PhoneNumberInputState =
            PhoneNumberInputState(parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<PhoneNumberInputState?> = arrayOfNulls(size)
    }
}
