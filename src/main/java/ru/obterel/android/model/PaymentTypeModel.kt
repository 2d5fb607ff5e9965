/*
 * Holds one payment option for display and selection, and carries it between Android components
 * through Parcel. writeToParcel and the Parcel constructor must handle fields in the same order:
 * type, title, merchant, gateway, then the two booleans as ints, then a 0/1 flag before the
 * optional card and another before the optional additional-info enum name. CREATOR is the object
 * the framework uses to rebuild an instance. Equality and hashing cover every constructor field,
 * including the mutable title, selected and paymentCard.
 */
package ru.obterel.android.model

import android.os.Parcel
import android.os.Parcelable
import app.model.PaymentType
import sbp.AdditionalInfoType

class PaymentTypeModel(
    val type: String,
    var title: String,
    val merchant: String?,
    val gateway: String?,
    val disabled: Boolean,
    var selected: Boolean,
    var paymentCard: PaymentCardModel?,
    val additionalInfo: AdditionalInfoType?
) : Parcelable {

    val isSbp: Boolean
        get() = type == PaymentType.CartItemType.SBP.value()

    val isSberPay: Boolean
        get() = type == PaymentType.CartItemType.SBERPAY.value()

    /**
     * True for every type other than cash and cashless, so SBP and SberPay types also count as
     * non-cash here.
     */
    val isNonCash: Boolean
        get() = type != PaymentType.CartItemType.CASH.value() && type != PaymentType.CartItemType.CASHLESS.value()

    /**
     * Reads back the layout of writeToParcel. Type and title use !!, so a null in either throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else PaymentCardModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AdditionalInfoType.valueOf(parcel.readString()!!)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PaymentTypeModel) return false

        if (type != other.type) return false

        if (title != other.title) return false

        if (merchant != other.merchant) return false

        if (gateway != other.gateway) return false

        if (disabled != other.disabled) return false

        if (selected != other.selected) return false

        if (paymentCard != other.paymentCard) return false

        if (additionalInfo != other.additionalInfo) return false

        return true
    }

    /**
     * Folds fields with the multiplier 31, and null fields add 0. Because title, selected and
     * paymentCard are mutable, the hash changes when any of them changes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (merchant?.hashCode() ?: 0)
        result = 31 * result + (gateway?.hashCode() ?: 0)
        result = 31 * result + disabled.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + (paymentCard?.hashCode() ?: 0)
        result = 31 * result + (additionalInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentTypeModel(type=$type, title=$title, merchant=$merchant, gateway=$gateway, disabled=$disabled, isSelected=$selected, paymentCard=$paymentCard, additionalInfo=$additionalInfo)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(type)
            writeString(title)
            writeString(merchant)
            writeString(gateway)
            writeInt(if (disabled) 1 else 0)
            writeInt(if (selected) 1 else 0)
            if (paymentCard == null) writeInt(0) else {
                writeInt(1)
                paymentCard!!.writeToParcel(parcel, flags)
            }
            // The enum travels as its name and is rebuilt with valueOf, which throws for a name
            // AdditionalInfoType does not have.
            additionalInfo?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentTypeModel> {
        override fun createFromParcel(parcel: Parcel): PaymentTypeModel {
            return PaymentTypeModel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
