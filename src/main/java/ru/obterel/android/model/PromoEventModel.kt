/*
 * Describes a promo event the user can apply, with its code, flags, status, an optional reward and
 * an optional gift set, and moves it through Parcel. Three nested Parcelable types make up the
 * tree: Reward and Gift each hold a list of Product, and each writes that list as a count followed
 * by every product's fields. The outer writeToParcel writes its scalar fields first. It then
 * writes a 0/1 presence flag before reward and another before gifts, and ends with error; the
 * Parcel constructor must read in exactly that order. Every constructor field, including the
 * mutable enabled, selected and hasGifts, takes part in equals and hashCode.
 */
package ru.obterel.android.model

import android.os.Parcel
import android.os.Parcelable
import app.model.RewardType
import app.model.PromoEvent.PromoStatus

class PromoEventModel(
    val id: Int,
    val title: String,
    val promocode: String,
    val stackable: Boolean,
    var enabled: Boolean,
    var selected: Boolean,
    val description: String,
    var hasGifts: Boolean,
    val status: PromoStatus,
    val reward: Reward?,
    val gifts: Gift?,
    val error: String
) : Parcelable {

    /**
     * Reward shown for a promo: a display type, a text and the discounted products. Its parcel
     * form is the RewardType name, then the description, then the product count and each product.
     */
    class Reward(
        val visualType: RewardType,
        val description: String,
        val discountDish: List<Product>
    ) : Parcelable {

        /**
         * visualType is restored by name with valueOf, which throws for a name RewardType does not
         * have.
         */
        constructor(parcel: Parcel) : this(
            RewardType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            mutableListOf<Product>().apply {
                // Reads each product field by field instead of calling Product.createFromParcel.
                // The six reads must follow the order of Product.writeToParcel (id, maxQuantity,
                // name, photo, giftId, count), so any change to Product's layout has to be
                // repeated here. A count of zero yields an empty list.
                repeat(parcel.readInt()) {
                    add(
                        Product(
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt()
                        )
                    )
                }
            }
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Reward) return false

            if (visualType != other.visualType) return false

            if (description != other.description) return false

            if (discountDish != other.discountDish) return false

            return true
        }

        /**
         * discountDish adds List.hashCode, which depends on the order of the products as well as
         * on each Product.hashCode.
         */
        override fun hashCode(): Int {
            var result = visualType.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + discountDish.hashCode()
            return result
        }

        override fun toString(): String {
            return "Reward(visualType=$visualType, description=$description, discountDish=$discountDish)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(visualType.name)
                writeString(description)
                writeInt(discountDish.size)
                discountDish.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        companion object CREATOR : Parcelable.Creator<Reward> {
            override fun createFromParcel(parcel: Parcel): Reward {
                return Reward(parcel)
            }

            override fun newArray(size: Int): Array<Reward?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Set of gift products with an overall maxQuantity. It is parcelled as that limit, then the
     * product count, then each product.
     */
    class Gift(
        val maxQuantity: Int,
        val products: List<Product>
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            mutableListOf<Product>().apply {
                // Reads exactly as many products as the count that writeToParcel wrote, rebuilding
                // each one through Product's CREATOR.
                repeat(parcel.readInt()) {
                    add(Product.createFromParcel(parcel))
                }
            }
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Gift) return false

            if (maxQuantity != other.maxQuantity) return false

            if (products != other.products) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts from maxQuantity itself. For example, maxQuantity 2 with a products hash of 5
            // gives 31*2+5 = 67.
            var result = maxQuantity
            result = 31 * result + products.hashCode()
            return result
        }

        override fun toString(): String {
            return "Gift(maxQuantity=$maxQuantity, products=$products)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeInt(maxQuantity)
                writeInt(products.size)
                products.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        companion object CREATOR : Parcelable.Creator<Gift> {
            override fun createFromParcel(parcel: Parcel): Gift {
                return Gift(parcel)
            }

            override fun newArray(size: Int): Array<Gift?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One product inside a reward or a gift. name and photo may be null and pass through Parcel as
     * null strings; every other field is an int.
     */
    class Product(
        val id: Int,
        val maxQuantity: Int,
        val name: String?,
        val photo: String?,
        val giftId: Int,
        val count: Int
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Product) return false

            if (id != other.id) return false

            if (maxQuantity != other.maxQuantity) return false

            if (name != other.name) return false

            if (photo != other.photo) return false

            if (giftId != other.giftId) return false

            if (count != other.count) return false

            return true
        }

        /**
         * Ints are folded in directly. With id 1 and maxQuantity 2, the first two steps give
         * 31*1+2 = 33; a null name or photo adds 0.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + maxQuantity
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (photo?.hashCode() ?: 0)
            result = 31 * result + giftId
            result = 31 * result + count
            return result
        }

        override fun toString(): String {
            return "Product(id=$id, maxQuantity=$maxQuantity, name=$name, photo=$photo, giftId=$giftId, count=$count)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeInt(id)
                writeInt(maxQuantity)
                writeString(name)
                writeString(photo)
                writeInt(giftId)
                writeInt(count)
            }
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the layout of writeToParcel below. title, promocode, description and error use !!, and
     * status uses valueOf, so a null string or an unknown status name throws. After each presence
     * flag, Reward(parcel) or Gift(parcel) is called directly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        PromoStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else Reward(parcel),
        if (parcel.readInt() == 0) null else Gift(parcel),
        parcel.readString()!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PromoEventModel) return false

        if (id != other.id) return false

        if (title != other.title) return false

        if (promocode != other.promocode) return false

        if (stackable != other.stackable) return false

        if (enabled != other.enabled) return false

        if (selected != other.selected) return false

        if (description != other.description) return false

        if (hasGifts != other.hasGifts) return false

        if (status != other.status) return false

        if (reward != other.reward) return false

        if (gifts != other.gifts) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + promocode.hashCode()
        result = 31 * result + stackable.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + hasGifts.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (reward?.hashCode() ?: 0)
        result = 31 * result + (gifts?.hashCode() ?: 0)
        result = 31 * result + error.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromoEventModel(id=$id, title=$title, promocode=$promocode, isStackable=$stackable, isEnabled=$enabled, isSelected=$selected, description=$description, hasGifts=$hasGifts, status=$status, reward=$reward, gifts=$gifts, error=$error)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0. reward and gifts are val, so the null checks smart-cast them
     * and no !! is needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(title)
            writeString(promocode)
            writeInt(if (stackable) 1 else 0)
            writeInt(if (enabled) 1 else 0)
            writeInt(if (selected) 1 else 0)
            writeString(description)
            writeInt(if (hasGifts) 1 else 0)
            // Status is written as its enum name and read back with PromoStatus.valueOf.
            writeString(status.name)
            if (reward == null) writeInt(0) else {
                writeInt(1)
                reward.writeToParcel(parcel, flags)
            }
            if (gifts == null) writeInt(0) else {
                writeInt(1)
                gifts.writeToParcel(parcel, flags)
            }
            // error comes after the optional parts, so the reader reaches it only after reward and
            // gifts have been fully consumed.
            writeString(error)
        }
    }

    companion object CREATOR : Parcelable.Creator<PromoEventModel> {
        override fun createFromParcel(parcel: Parcel): PromoEventModel {
            return PromoEventModel(parcel)
        }

        override fun newArray(size: Int): Array<PromoEventModel?> {
            return arrayOfNulls(size)
        }
    }
}
