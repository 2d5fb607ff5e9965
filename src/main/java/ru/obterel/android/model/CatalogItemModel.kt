package ru.obterel.android.model

import android.os.Parcel
import android.os.Parcelable
import app.model.CartItem
import app.model.CatalogItem
import gi.MapUtils
import modifier.ComboModifier
import modifier.ModifierItem
import modifier.ModifierNode

/**
 * Catalog product with its cart state. The modifier getters are recomputed on every access from
 * modifiers. The cart fields cartPrice, cartQuantities and intPrice are declared in the body, so
 * equals, hashCode and copy ignore them, and a copy starts with empty cart state.
 */
data class CatalogItemModel(
    val id: Int,
    val categoryId: Int,
    val photo: String?,
    val photos: List<String>,
    val title: String,
    val consist: String,
    val description: String,
    val price: Double,
    val pricePer: Double?,
    val priceBeforeDiscount: Float?,
    val minPrice: Double,
    val maxQuantity: Double?,
    val isCountable: Boolean,
    val countStep: Double,
    val weight: String,
    val calories: String,
    val proteins: String,
    val fats: String,
    val carbohydrates: String,
    val calories100: String,
    val proteins100: String,
    val fats100: String,
    val carbohydrates100: String,
    val isUsedInPromo: Boolean,
    val score: Float,
    val scoresCount: Int,
    val scores: List<Int>,
    val rating: Int,
    val preference: Double,
    val sortOrder: Int,
    val hasModifiers: Boolean,
    val modifiers: List<ModifierNode>,
    val tagsId: List<Int>,
    val comments: List<KitchenCommentModel>,
    val setProducts: List<SetProduct>?,
    val tags: List<Tag>,
    val selfDiscountPercent: Int?,
    val cartQuantity: Double = 0.0
) {
    /**
     * Set only by updateCart when hasModifiers is false. It holds the quantity of the matching
     * cart line, not a money amount, and stays 0.0 if no line matches.
     */
    private var cartPrice = 0.0
    /**
     * Maps a hash of a modifier selection (id to quantity) to the cart quantity for that
     * selection. updateCart fills it only when hasModifiers is true.
     */
    val cartQuantities: MutableMap<Int, Double> by lazy {
        mutableMapOf()
    }
    /**
     * Truncates totalPrice once, on first access. Later changes to a Modifier's var quantity do
     * not update it, and the cast drops the fraction, so 419.9 becomes 419.
     */
    private val intPrice: Int by lazy {
        totalPrice.toInt()
    }

    /**
     * For products with modifiers, it looks up the cart quantity under the hash of the current
     * selection (cartItemCount), giving 0.0 if that selection is not in the cart. Otherwise it
     * returns the quantity stored by updateCart.
     */
    val actualPrice: Double get() = if (hasModifiers) cartQuantities[cartItemCount] ?: 0.0 else cartPrice

    /**
     * Gives the first enabled option. If there is none, it falls back to the combo modifier when
     * that is enabled, and otherwise returns null. options is rebuilt on each access, so the list
     * is filtered twice.
     */
    fun findActiveOption(): ModifierNode? {
        return if (options.any {
                !it.isDisabled
            }) options.first { !it.isDisabled } else if (comboModifier != null && !comboModifier!!.isDisabled) {
            comboModifier
        } else null
    }
    val comboModifier: ComboModifier?
        get() {
            // Only the first ComboModifier in modifiers is used, and it is looked up again on
            // every access.
            return modifiers.find { it is ComboModifier }?.let { it as ComboModifier }
        }
    val comboItem: Modifier?
        get() = comboModifier?.mainItem
    val modifierItems: List<ModifierItem>
        get() {
            return modifiers.filterIsInstance<ModifierItem>()
        }
    val options: List<ModifierItem>
        get() {
            // With a combo present, the modifier items are narrowed through the combo's
            // filterItems. Without one, all ModifierItem nodes are returned unchanged.
            return if (comboModifier != null) {
                val items = modifierItems
                comboModifier!!.filterItems(items)
            } else modifierItems
        }
    val comboModifiers: List<ModifierItem>
        get() {
            // Narrows options further, keeping only entries whose kind is COMBO.
            return options.filter {
                it.kind == CatalogItem.ProductKind.COMBO
            }
        }
    /**
     * Flattens the selection into one list of Modifier values. With a combo, the combo's main item
     * comes first, followed by the modifiers of the items the combo keeps. Without a combo, it
     * holds the modifiers of every ModifierItem.
     */
    val allModifiers: List<Modifier>
        get() {
            val items = modifierItems
            val combo = comboModifier
            return mutableListOf<Modifier>().apply {
                if (combo != null) {
                    add(combo.mainItem)
                    addAll(
                        combo.filterItems(items).flatMap {
                            it.modifiers
                        }
                    )
                } else {
                    addAll(items.flatMap {
                        it.modifiers
                    })
                }
            }.toList()
        }
    val totalPrice: Double
        get() {
            // Example: price 300, no combo, and modifiers 50×2 and 20×1 give 300 + 100 + 20 = 420.
            // With a combo, the base price counts as 0.0 and the main item is already in
            // allModifiers, so main 250×1 plus 50×2 gives 350. Without modifiers the price is
            // returned as is.
            return (
                if (!hasModifiers) price else (
                    if (comboItem !== null)
                        0.0 else price
                    ) + allModifiers.sumOf { it.price * it.quantity }
            )
        }

    // Key of the current modifier selection in cartQuantities
    val cartItemCount: Int
        get() {
            // Keeps only modifiers with a positive quantity and a non-zero id. On duplicate ids,
            // associate keeps the last pair. Example: {5 to 2, 9 to 1} hashes to the same key the
            // cart's map for that selection produces in updateCart.
            return MapUtils.hashOf(allModifiers.filter { it.hasQuantity() && it.id != 0 }.associate { Pair(it.id, it.quantity) })
        }

    /**
     * Must run after the cart changes for actualPrice to reflect it. The result depends only on
     * the given list, not on earlier state.
     */
    fun updateCart(cartItems: List<CartItem>) {
        when (hasModifiers) {
            false -> {
                cartPrice = cartItems.find { id == it.id }?.quantity ?: 0.0
            }
            true -> {
                // Clearing first drops selections that have left the cart. Cart lines that hash to
                // the same key are not summed; the last one wins.
                cartQuantities.clear()
                cartQuantities.putAll(cartItems
                    .filter { id == it.id }.associate {
                        Pair(
                            MapUtils.hashOf(it.modifiers.associate { m -> Pair(m.id, m.quantity) }),
                            it.quantity
                        )
                    }
                )
            }
        }
    }

    /**
     * Without modifiers, it returns the quantity of the first cart line with this id. With
     * modifiers, it sums the quantities of every line for this product that has at least one
     * positive-quantity modifier whose id is among this item's top-level modifier ids. Example:
     * lines of 2 and 1 that both match give 3.0.
     */
    fun countCartMatches(cartItems: List<CartItem>): Double {
        if (!hasModifiers) {
            return cartItems.find { it.id == id }?.quantity ?: 0.0
        } else {
            val ids = modifiers.map { it.id }
            val matches = cartItems.filter {
                it.id == id && it.modifiers.any { it.quantity > 0 && it.id in ids }
            }
            return matches.sumOf { it.quantity }
        }
    }

    fun getVisibleComments(): List<KitchenCommentModel> {
        // Only comments flagged isActive are returned, in their original order.
        return comments.filter { it.isActive }
    }
    /**
     * Nutrition block for a set component. It is written as nine strings, and the creator must
     * read them back in the same order.
     */
    data class Info(
        val weight: String,
        val calories: String,
        val proteins: String,
        val fats: String,
        val carbohydrates: String,
        val calories100: String,
        val proteins100: String,
        val fats100: String,
        val carbohydrates100: String
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(weight)
                writeString(calories)
                writeString(proteins)
                writeString(fats)
                writeString(carbohydrates)
                writeString(calories100)
                writeString(proteins100)
                writeString(fats100)
                writeString(carbohydrates100)
            }
        }

        private class InfoCreator : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                return parcel.run {
                    // Each string is forced non-null, so a parcel holding a null string here
                    // throws instead of building an Info.
                    Info(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<ru.obterel.android.model.CatalogItemModel.Info?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Info> = InfoCreator()
        }

    }

    /**
     * Component of a set product. An optional Info is written inline after a presence flag.
     */
    data class SetProduct(
        val id: Int,
        val title: String,
        val content: String,
        val photo: String?,
        val consist: String,
        val info: Info?
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(title)
            dest.writeString(content)
            dest.writeString(photo)
            dest.writeString(consist)
            // The flag comes before Info's fields so the reader knows whether to read them. 0
            // means absent, and anything else means nine Info strings follow.
            dest.writeInt(if (info == null) 0 else 1)
            info?.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SetProduct> = SetProductCreator()
        }

        private class SetProductCreator : Parcelable.Creator<SetProduct> {
            override fun createFromParcel(parcel: Parcel): SetProduct {
                // Kotlin evaluates arguments left to right, so the reads match the write order:
                // id, title, content, nullable photo, consist, flag, then Info.
                val setProduct = SetProduct(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString()!!, if (parcel.readInt() == 0) null else Info.CREATOR.createFromParcel(parcel))
                return setProduct
            }

            override fun newArray(i: Int): Array<CatalogItemModel.SetProduct?> {
                return arrayOfNulls(i)
            }
        }

    }

    /**
     * Product tag. Parcels have no boolean write here, so isGeneral is stored as an int.
     */
    data class Tag(
        val id: Int,
        val title: String,
        val isGeneral: Boolean,
        val icon: String
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeInt(id)
                writeString(title)
                // Written as 1 or 0 and read back as != 0, so any non-zero value restores true.
                writeInt((if (isGeneral) 1 else 0))
                writeString(icon)
            }
        }

        private class TagCreator : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel): Tag {
                return Tag(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(i: Int): Array<CatalogItemModel.Tag?> {
                return arrayOfNulls(i)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tag> = TagCreator()
        }

    }
    /**
     * One selectable modifier. quantity is mutable and drives totalPrice, allModifiers and
     * cartItemCount. Because quantity is a constructor property, changing it also changes equals
     * and hashCode.
     */
    data class Modifier(
        val id: Int,
        val categoryId: Int,
        val photos: List<String>,
        val title: String,
        val consist: String,
        val description: String,
        val price: Double,
        val pricePer: Double?,
        val maxQuantity: Double?,
        val isCountable: Boolean,
        val countStep: Double,
        val weight: String,
        val calories: String,
        val proteins: String,
        val fats: String,
        val carbohydrates: String,
        val calories100: String,
        val proteins100: String,
        val fats100: String,
        val carbohydrates100: String,
        val score: Float,
        val scoresCount: Int,
        val goodScoresCount: Int,
        val normScoresCount: Int,
        val badScoresCount: Int,
        val rating: Int,
        val preference: Double,
        val sortOrder: Int,
        val isUsedInPromo: Boolean,
        val tags: List<Int>?,
        val comments: List<KitchenCommentModel>?,
        val offerId: Int?,
        val groupId: Int,
        var quantity: Int
    ) {
        fun hasQuantity(): Boolean {
            // Only a strictly positive quantity counts as selected, so zero and negative values
            // are treated alike.
            return quantity > 0
        }

        companion object
    }
}
