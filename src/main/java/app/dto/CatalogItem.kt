/*
 * Gson fills these classes from a catalog product's JSON, matching the names given in
 * @SerializedName. A Kotlin property can be renamed freely, but changing an annotation string
 * changes which key is read. The item describes its modifiers in two lists: modifier_groups holds
 * the groups, and available_modifiers holds the choices, each carrying a groupId. Options are
 * variants with their own price and nutrition. Tags, categories and modifierIds arrive as plain
 * integer ids, not objects. Gson sets fields by reflection without running the constructor, so a
 * missing key for a non-null property is not rejected: an object stays null and a number or
 * Boolean stays 0 or false.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Товар каталога, как его отдаёт сервер
 */
data class CatalogItem(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String?,
    @SerializedName("title") val title: String,
    @SerializedName("alternative_titles") val alternativeTitles: List<String>?,
    @SerializedName("item_group") val itemGroup: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("weight") val weight: String?,
    @SerializedName("price") val price: Double,
    @SerializedName("sort_rate") val sortRate: Float?,
    @SerializedName("price_old") val priceOld: Double?,
    @SerializedName("min_price") val minPrice: Double?,
    @SerializedName("is_new") val isNew: Boolean,
    @SerializedName("count_unit_sell") val countUnitSell: Float?,
    @SerializedName("count_unit_buy") val countUnitBuy: Float?,
    @SerializedName("nutrition") val nutrition: Nutrition?,
    @SerializedName("portions") val portions: String?,
    @SerializedName("portions_max") val portionsMax: String?,
    @SerializedName("calories") val calories: Double?,
    @SerializedName("label_old") val labelOld: String?,
    @SerializedName("is_field_mandatory") val isFieldMandatory: String?,
    @SerializedName("displayed") val displayed: Boolean,
    @SerializedName("modifier_ids") val modifierIds: List<Int>?,
    @SerializedName("modifier_groups") val modifierGroups: List<ModifierGroup>?,
    @SerializedName("available_modifiers") val availableModifiers: List<AvailableModifier>?,
    @SerializedName("tags") val tags: List<Int>?,
    @SerializedName("category_ids") val categoryIds: List<Int>?,
    @SerializedName("kitchen_comments") val kitchenComments: List<KitchenComment>?,
    @SerializedName("sort_order") val sortOrder: Int,
    @SerializedName("options") val options: List<OptionEntity>?,
    @SerializedName("min_order_step") val minOrderStep: Float?,
    @SerializedName("is_weight") val isWeight: Boolean,
    @SerializedName("availability_top") val availabilityTop: Int?
) {

    // Every nutrition value arrives as a nullable string, not a number, so any arithmetic has to
    // parse it first. The same type is reused by the item, by its options and by available
    // modifiers. The item also has its own numeric calories and portions string outside this
    // block.
    data class Nutrition(
        @SerializedName("protein") val protein: String?,
        @SerializedName("fat") val fat: String?,
        @SerializedName("carbohydrate") val carbohydrate: String?,
        @SerializedName("calories") val calories: String?,
        @SerializedName("comment") val comment: String?,
        @SerializedName("portions") val portions: String?,
        @SerializedName("structure") val structure: String?,
        @SerializedName("sugar") val sugar: String?,
        @SerializedName("fiber") val fiber: String?
    )

    /** Вариант товара (размер, объём) */
    data class OptionEntity(
        @SerializedName("code") val code: String?,
        @SerializedName("selected") val isSelected: Boolean,
        @SerializedName("text") val text: String?,
        @SerializedName("price") val price: Double,
        @SerializedName("volume") val volume: String?,
        @SerializedName("nutrition") val nutrition: Nutrition?
    )

    // A modifier group with its choice rules. The required, repeatable and isVariant flags are
    // non-null, so an absent key parses as false. minQuantity and maxQuantity are null when the
    // server sends none. Two optional error texts sit beside the required rules. visualType is
    // kept as a raw integer.
    data class ModifierGroup(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String?,
        @SerializedName("category") val category: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("required") val required: Boolean,
        @SerializedName("repeatable") val repeatable: Boolean,
        @SerializedName("replace_images") val replaceImages: Boolean,
        @SerializedName("visual_type") val visualType: Int,
        @SerializedName("required_error") val requiredError: String?,
        @SerializedName("required_times_error") val requiredTimesError: String?,
        @SerializedName("min_quantity") val minQuantity: Int?,
        @SerializedName("max_quantity") val maxQuantity: Int?,
        @SerializedName("custom_title") val customTitle: String?,
        @SerializedName("custom_description") val customDescription: String?,
        @SerializedName("is_variant") val isVariant: Boolean
    )

    // One selectable modifier. Unlike in ModifierGroup, minQuantity and maxQuantity here are
    // non-null, as are amount, defaultCount and multipleStepAmount, so an absent key parses as 0.
    // amountOld and maxAmount are optional. editableFields reuses the kitchen comment type.
    // isVariant is nullable here, unlike the group's flag, so null has to be told apart from
    // false.
    data class AvailableModifier(
        @SerializedName("id") val id: Int,
        @SerializedName("code") val code: String?,
        @SerializedName("group_id") val groupId: Int,
        @SerializedName("tags") val tags: List<Int>?,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("weight") val weight: String?,
        @SerializedName("amount") val amount: Double,
        @SerializedName("amount_old") val amountOld: Double?,
        @SerializedName("default_selected") val defaultSelected: Boolean,
        @SerializedName("default_count") val defaultCount: Double,
        @SerializedName("nutrition") val nutrition: Nutrition?,
        @SerializedName("sort_rate") val sortRate: Float?,
        @SerializedName("max_amount") val maxAmount: Double?,
        @SerializedName("min_quantity") val minQuantity: Int,
        @SerializedName("max_quantity") val maxQuantity: Int,
        @SerializedName("multiple_step_amount") val multipleStepAmount: Int,
        @SerializedName("portions") val portions: String?,
        @SerializedName("calories") val calories: Double?,
        @SerializedName("label_old") val labelOld: String?,
        @SerializedName("is_field_mandatory") val isFieldMandatory: String?,
        @SerializedName("category_ids") val categoryIds: List<Int>?,
        @SerializedName("editable_fields") val editableFields: List<KitchenComment>?,
        @SerializedName("sort_order") val sortOrder: Int,
        @SerializedName("is_variant") val isVariant: Boolean?
    )
}
