/*
 * Holds one rated order line, with optional nested components, and lets it pass between Android
 * components as a Parcel. writeToParcel and createFromParcel must handle the fields in exactly the
 * same order and with matching types, or every later field reads wrong.
 */
package ru.obterel.android.model.rating_score

import android.os.Parcel
import android.os.Parcelable

data class RatingOrderScoreModel(
    val id: Int,
    val orderProductId: Int,
    val productPrice: Double?,
    val url: String?,
    val title: String,
    var rating: Float,
    val isGroup: Boolean,
    val isComponent: Boolean,
    val components: List<RatingOrderScoreModel>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Booleans go out as 1 or 0 ints, and productPrice uses writeValue so that null survives.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(orderProductId)
        dest.writeValue(productPrice)
        dest.writeString(url)
        dest.writeString(title)
        dest.writeFloat(rating)
        dest.writeInt(if (isGroup) 1 else 0)
        dest.writeInt(if (isComponent) 1 else 0)
        // Nested components are written with this same class's writeToParcel.
        dest.writeTypedList(components)
    }

    /**
     * Android looks up the CREATOR field by name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RatingOrderScoreModel> {

        /**
         * A null title reads back as an empty string and a null list as an empty list. The
         * components list is rebuilt through this same CREATOR.
         */
        override fun createFromParcel(source: Parcel): RatingOrderScoreModel = RatingOrderScoreModel(
            id = source.readInt(),
            orderProductId = source.readInt(),
            productPrice = source.readValue(Double::class.java.classLoader) as Double?,
            url = source.readString(),
            title = source.readString() ?: "",
            rating = source.readFloat(),
            isGroup = source.readInt() == 1,
            isComponent = source.readInt() == 1,
            components = source.createTypedArrayList(CREATOR) ?: emptyList()
        )

        override fun newArray(size: Int): Array<RatingOrderScoreModel?> = arrayOfNulls(size)
    }
}
