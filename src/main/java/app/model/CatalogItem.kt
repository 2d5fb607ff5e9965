/*
 * Holds one catalog product as immutable data: its variants, modifier groups, tags, nutrition
 * strings and availability, plus two mutable ranking fields. A modifier group (OptionGroup)
 * contains selectable modifiers (ItemOption), and each modifier has its own price, quantity limits
 * and nutrition. An Option gives a size or volume variant with an optional Nutrition of its own.
 * preference and topRank are declared in the class body, so equals, hashCode and copy ignore them,
 * and a copied item starts with both null until they are set again.
 */
package app.model

/**
 * Товар каталога
 */
data class CatalogItem(
    val id: Int,
    val code: String?,
    val title: String,
    val alternativeTitles: List<String>,
    val itemGroup: String?,
    val description: String,
    val image: String,
    val weight: String?,
    val price: Double,
    val sortRate: Float?,
    val priceOld: Double?,
    val minPrice: Double?,

    val isNew: Boolean,
    val countUnitSell: Float?,
    val protein: String,
    val fat: String,
    val carbohydrate: String,
    val energyValue: String,
    val comment: String,
    val pricePerWeight: String,
    val structure: String,
    val sugar: String,
    val fiber: String,
    val countUnitBuy: Float,

    val portions: String?,
    val modifierIds: List<Int>,
    val portionsMax: String?,
    val kcal: Double,
    val labelOld: String?,
    val isFieldMandatory: Boolean,
    val displayed: Boolean,
    val modifiers: List<OptionGroup>,

    val tagIds: List<Int>?,
    val commentableFields: List<Comment>,

    val sortOrder: Int,
    val options: List<Option>?,
    val tags: List<TagItem>,
    val minOrderStep: Float?,
    val isWeight: Boolean,
    val availability: Availability
) {

    /** Place of the item in the user's preferences (set from the preferable products) */
    var preference: Double? = null

    /** Place of the item among the top dishes (set from the top dishes) */
    var topRank: Int? = null

    /** Вариант товара (размер, объём) */
    data class Option(
        val code: String?,
        val isSelected: Boolean,
        val text: String?,
        val price: Double,
        val volume: String?,
        val nutrition: Nutrition?
    )

    /**
     * Nutrition of a single Option, with the same string fields as the item itself, so a variant
     * can show its own values.
     */
    data class Nutrition(
        val protein: String,
        val fat: String,
        val carbohydrate: String,
        val energyValue: String,
        val comment: String,
        val pricePerWeight: String,
        val structure: String,
        val sugar: String,
        val fiber: String
    )

    /** Группа модификаторов товара */
    data class OptionGroup(
        val id: Int,
        val name: String?,
        val category: String?,
        val description: String?,
        val required: Boolean,
        val repeatable: Boolean,
        val replaceImages: Boolean,
        val visualType: ProductKind,
        val requiredError: String?,
        val timesError: String?,
        val modifiers: List<ItemOption>,
        val minQuantity: Int,
        val maxQuantity: Int,
        val customTitle: String,
        val customDescription: String,
        val isVariant: Boolean
    )

    /** Модификатор из группы */
    data class ItemOption(
        val id: Int,
        val code: String?,
        val tags: List<Int>,
        val title: String,
        val description: String,
        val image: String,
        val weight: String?,
        val amount: Double,
        val amountOld: Double?,
        val defaultSelected: Boolean,
        val defaultCount: Double,
        val protein: String,
        val fat: String,
        val carbohydrate: String,
        val energyValue: String,
        val comment: String,
        val pricePerWeight: String,
        val structure: String,
        val sugar: String,
        val fiber: String,
        val sortRate: Float,
        val maxAmount: Double?,
        val minQuantity: Int,
        val maxQuantity: Int,
        val multipleStepAmount: Int,
        val portions: String?,
        val kcal: Double,
        val labelOld: String?,
        val isFieldMandatory: Boolean,
        val categoryIds: List<Int>?,
        val editableFields: List<Comment>,
        val sortOrder: Int,
        val group: Int,
        val isVariant: Boolean
    )

    /** Вид отображения группы модификаторов */
    enum class ProductKind(val value: Int) {
        // Also the fallback of fromValue, so a group with an unknown code is shown as SIMPLE.
        SIMPLE(0),
        ICON(1),
        COMBO(2);

        companion object {
            /**
             * Scans the entries for a matching value. For example, 2 gives COMBO, while 7 or a
             * negative number matches nothing and gives SIMPLE instead of failing.
             */
            fun fromValue(value: Int): ProductKind = entries.firstOrNull { it.value == value } ?: SIMPLE
        }
    }

    /**
     * Whether the product can be ordered: available, not available, or available in a different
     * department.
     */
    enum class Availability {
        AVAILABLE,
        NOT_AVAILABLE,
        /**
         * Differs from NOT_AVAILABLE: the item exists, but in a department other than the current
         * one.
         */
        AVAILABLE_IN_DIFF_DEPARTMENT
    }
}
