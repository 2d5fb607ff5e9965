/*
 * Holds one kitchen comment with an id, its text and a mutable selection flag, and makes it
 * Parcelable: writeToParcel flattens the fields in declaration order and the creator reads them
 * back in that same order.
 */
package ru.obterel.android.model

import android.os.Parcel
import android.os.Parcelable

/**
 * id - Int - Идентификатор
 * title - String - Текст комментария
 * isActive - Boolean - заглушка для определения выбранного состояния в списке
 */
data class KitchenCommentModel(
        val id: Int,
        val title: String,

        var isActive: Boolean) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        // The flag goes out as an int, 1 or 0, and the creator maps any non-zero int back to true.
        dest.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0;
    }

    class KitchenCommentModelCreator : Parcelable.Creator<KitchenCommentModel> {
        override fun createFromParcel(parcel: Parcel): KitchenCommentModel {
            return KitchenCommentModel(parcel.readInt(), parcel.readString(), parcel.readInt() != 0)
        }
        override fun newArray(size: Int): Array<KitchenCommentModel?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<KitchenCommentModel> = KitchenCommentModelCreator()
    }
}
