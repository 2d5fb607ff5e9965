/*
 * Carries a modifier's id, group id and quantity as three ints and makes it Parcelable, writing
 * and reading them in declaration order.
 */
package ru.obterel.android.model

import android.os.Parcel
import android.os.Parcelable

/**
 * id - Int - Идентификатор модификатора, ссылка на продукт
 *
 * groupId - Int - Идентификатор группы модификатора
 *
 * quantity - Int - Количество в группе
 */
data class ModifierModel(val id: Int,
                         val groupId: Int,
                         val quantity: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(groupId)
        dest.writeInt(quantity)
    }

    class ModifierModelCreator : Parcelable.Creator<ModifierModel> {
        override fun createFromParcel(parcel: Parcel): ModifierModel {
            // Arguments are evaluated left to right, so the reads map onto id, groupId and
            // quantity; this layout has no name string, unlike OrderProductModel.ModifierModel, so
            // their parcels are not interchangeable.
            return ModifierModel(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ModifierModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ModifierModel> = ModifierModelCreator()
    }
}
