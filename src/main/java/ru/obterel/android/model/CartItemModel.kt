/*
 * Defines a cart line item and the modifiers chosen for it, and makes both Parcelable so they can
 * travel through an Android Parcel. The item writes its own fields, then the modifier count, then
 * has each modifier write itself inline. The creator reads back in exactly that order and rebuilds
 * the list by calling Modifier.CREATOR the counted number of times. Any change to field order must
 * be made in both writeToParcel and createFromParcel.
 */
package ru.obterel.android.model

import android.os.Parcel
import android.os.Parcelable
import app.catalog2.CartModifier

data class CartItemModel(
    val id: Int,
    val photo: String?,
    val name: String?,
    val price: Double,
    val modifiers: List<Modifier>
) : Parcelable {

    data class Modifier(
        override val id: Int,
        override val groupId: Int,
        override val quantity: Int,
        val name: String
    ) : CartModifier, Parcelable {

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeInt(groupId)
            dest.writeInt(quantity)
            dest.writeString(name)
        }

        companion object {
            @Suppress("unused")
            @JvmField val CREATOR = object : Parcelable.Creator<Modifier> {
                override fun createFromParcel(parcel: Parcel): Modifier = Modifier(
                    id = parcel.readInt(),
                    groupId = parcel.readInt(),
                    quantity = parcel.readInt(),
                    name = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Modifier?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // photo and name may be null; writeString accepts null and readString returns it
        // unchanged.
        dest.writeString(photo)
        dest.writeString(name)
        dest.writeDouble(price)
        // The count comes first because the modifiers have no delimiter: two modifiers give the
        // int 2 followed by four values each.
        dest.writeInt(modifiers.count())
        for (m in modifiers) {
            m.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR = object : Parcelable.Creator<CartItemModel> {
            // List(n) runs its lambda n times in index order, and each call consumes one
            // modifier's four values.
            override fun createFromParcel(parcel: Parcel): CartItemModel = CartItemModel(
                id = parcel.readInt(),
                photo = parcel.readString(),
                name = parcel.readString(),
                price = parcel.readDouble(),
                modifiers = List(parcel.readInt()) { Modifier.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int): Array<CartItemModel?> = arrayOfNulls(size)
        }
    }
}
