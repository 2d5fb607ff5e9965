/*
 * Describes a payment card whose fields may all be absent and makes it Parcelable; the secondary
 * constructor fills only id, mask and system and leaves holder, token and isSaveCard null.
 */
package ru.obterel.android.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentCardModel(val id: Int?,
                            val mask: String?,
                            val system: String?,
                            val holder: String?,
                            val token: String?,
                            val isSaveCard: Boolean?) : Parcelable {

    constructor(id: Int, mask: String, system: String) : this(id, mask, system, null, null, null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable id is stored as a marker and then the value: id 42 writes 1 and 42, while a
        // null id writes only 0.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(mask)
        dest.writeString(system)
        dest.writeString(holder)
        dest.writeString(token)
        // isSaveCard keeps three states: null writes 0, false writes 1 then 0, and true writes 1
        // then 1.
        if (isSaveCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt( if (isSaveCard) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class PaymentCardModelCreator : Parcelable.Creator<PaymentCardModel> {
        /**
         * Arguments are read left to right in writeToParcel's order; the last one reads a marker
         * and reads the flag only when that marker is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): PaymentCardModel = PaymentCardModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0)

        override fun newArray(size: Int): Array<PaymentCardModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentCardModel> = PaymentCardModelCreator()
    }

}
