/*
 * Sends a cart item's id, its optional modifier and comment lists and three flags through a Parcel
 * by hand. writeToParcel writes the fields in a fixed order and CREATOR reads them back in exactly
 * that order, so any field added or moved must change on both sides together. Booleans travel as
 * ints of 0 or 1, and each nullable list is preceded by a presence flag and then its size.
 */
package ru.obterel.android.feature.catalog.model

import android.os.Parcel
import android.os.Parcelable

import ru.obterel.android.model.ModifierModel

data class CartItemInfoModel(
    val itemId: Int,
    val modifiers: List<ModifierModel>?,
    val isMutableItem: Boolean,
    val comments: List<Int>?,
    val isNavigateToCatalog: Boolean = false,
    val isRecommendedProduct: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemId)

        // A null list writes just 0 and an empty one writes 1 then 0, so the reader restores null
        // and empty as different values. For null modifiers and comments [3, 7], the stream is
        // itemId, 0, isMutableItem, 1, 2, 3, 7, then the two flags.
        if (modifiers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(modifiers.size)
            for (modifier in modifiers) {
                // Each ModifierModel writes its own fields inline, so ModifierModel.CREATOR must
                // read back exactly what this writes for the ints that follow to line up.
                modifier.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(if (isMutableItem) 1 else 0)

        if (comments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(comments.size)
            for (comment in comments) {
                dest.writeInt(comment)
            }
        }

        dest.writeInt(if (isNavigateToCatalog) 1 else 0)
        dest.writeInt(if (isRecommendedProduct) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemInfoModel> =
            object : Parcelable.Creator<CartItemInfoModel> {
                override fun createFromParcel(parcel: Parcel): CartItemInfoModel {
                    val itemId = parcel.readInt()

                    var modifiers: ArrayList<ModifierModel>? = null
                    if (parcel.readInt() != 0) {
                        val modifiersSize = parcel.readInt()
                        // Lists come back as ArrayList, with the stored size as the starting
                        // capacity.
                        modifiers = ArrayList(modifiersSize)
                        for (i in 0 until modifiersSize) {
                            modifiers.add(ModifierModel.CREATOR.createFromParcel(parcel))
                        }
                    }

                    val isMutableItem = parcel.readInt() != 0

                    var comments: ArrayList<Int>? = null
                    if (parcel.readInt() != 0) {
                        val commentsSize = parcel.readInt()
                        comments = ArrayList(commentsSize)
                        for (i in 0 until commentsSize) {
                            comments.add(parcel.readInt())
                        }
                    }

                    val isNavigateToCatalog = parcel.readInt() != 0
                    val isRecommendedProduct = parcel.readInt() != 0

                    return CartItemInfoModel(
                        itemId,
                        modifiers,
                        isMutableItem,
                        comments,
                        isNavigateToCatalog,
                        isRecommendedProduct
                    )
                }

                override fun newArray(size: Int): Array<CartItemInfoModel?> {
                    return arrayOfNulls<CartItemInfoModel>(size)
                }
            }
    }
}
