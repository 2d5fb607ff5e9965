/*
 * Converts catalog entities into CatalogItemModel objects and turns models back into cart
 * entities. toCatalogItem is the centre: it derives a display price through effectivePrice and
 * minPrice, and builds modifier trees through toCartGroup, which uses toOptionItem and
 * selectionType. It also maps tags, set products and kitchen comments. The optional cart is read
 * only to fill cart quantities and the selected state of comments. toCartItemEntity and
 * modifierToEntity go the other way, building a CartItem from a model and its chosen modifiers.
 */
package app.mapping

import app.model.CartItem
import app.model.Cart
import app.model.CatalogItem
import app.model.Comment
import app.model.TagItem
import modifier.ComboModifier
import modifier.ModifierItem
import modifier.ModifierNode
import ru.obterel.android.model.CatalogItemModel
import ru.obterel.android.model.KitchenCommentModel

class CatalogItemMapper {

    /**
     * Items with modifier groups use the server minPrice first, then the cheapest option of the
     * first non-combo group, then the base price when both are null. Items without groups always
     * use the base price.
     */
    fun effectivePrice(item: CatalogItem): Double {
        if (item.modifiers.isNotEmpty()) {
            return item.minPrice ?: minPrice(item.modifiers) ?: return item.price
        }
        return item.price
    }

    // Lowest item price of the first group that is not a combo
    fun minPrice(options: List<CatalogItem.OptionGroup>): Double? {
        val singleOption = options.firstOrNull { it.visualType != CatalogItem.ProductKind.COMBO }
        // Returns null when no group is a non-combo group, or when that group has no options.
        return singleOption?.modifiers?.minOfOrNull { it.amount }
    }

    /**
     * Null or empty input gives an empty list.
     */
    fun toCatalogItems(items: List<CatalogItem>?, cart: Cart?): List<CatalogItemModel> =
        if (items.isNullOrEmpty()) emptyList() else items.map { toCatalogItem(it, cart) }

    /**
     * photo becomes null for an empty image, and photos holds zero or one entry. countStep falls
     * back from minOrderStep to countUnitSell to 1. Any priceOld marks the item as used in a
     * promo. cartQuantity adds up all cart lines with the same id, so lines of 1.0 and 2.0 give
     * 3.0. Without a cart it is 0.0.
     */
    fun toCatalogItem(item: CatalogItem, cart: Cart?): CatalogItemModel = CatalogItemModel(
        id = item.id, categoryId = 0, photo = item.image.ifEmpty { null },
        photos = listOf(item.image).filter { it.isNotEmpty() }, title = item.title,
        consist = item.structure, description = item.description, price = item.price,
        pricePer = item.pricePerWeight.toDoubleOrNull(), priceBeforeDiscount = item.priceOld?.toFloat(),
        minPrice = effectivePrice(item), maxQuantity = item.portionsMax?.toDoubleOrNull(),
        isCountable = !item.isWeight, countStep = (item.minOrderStep ?: item.countUnitSell ?: 1f).toDouble(),
        weight = item.weight.orEmpty(), calories = item.energyValue, proteins = item.protein,
        fats = item.fat, carbohydrates = item.carbohydrate, calories100 = "", proteins100 = "",
        fats100 = "", carbohydrates100 = "", isUsedInPromo = item.priceOld != null,
        score = item.sortRate ?: 0f, scoresCount = 0, scores = emptyList(),
        rating = (item.sortRate ?: 0f).toInt(), preference = item.preference ?: 0.0,
        sortOrder = item.sortOrder, hasModifiers = item.modifiers.isNotEmpty(),
        modifiers = item.modifiers.map { toCartGroup(it) },
        tagsId = item.tagIds.orEmpty(),
        comments = toKitchenComments(item, cart),
        setProducts = item.options?.map { toSetProduct(it) },
        tags = toTags(item.tags) ?: emptyList(),
        selfDiscountPercent = null,
        cartQuantity = cart?.items?.filter { it.id == item.id }?.sumOf { it.quantity } ?: 0.0
    )

    /**
     * categoryId is the first category id, or 0 when there is none. An option is countable only
     * when its maxQuantity is above 1. offerId is null when code is missing or not numeric.
     * Default-selected options start with quantity 1.
     */
    fun toOptionItem(entity: CatalogItem.ItemOption): CatalogItemModel.Modifier =
        CatalogItemModel.Modifier(
            id = entity.id, categoryId = entity.categoryIds?.firstOrNull() ?: 0,
            photos = listOf(entity.image).filter { it.isNotEmpty() }, title = entity.title,
            consist = entity.structure, description = entity.description, price = entity.amount,
            pricePer = entity.pricePerWeight.toDoubleOrNull(), maxQuantity = entity.maxAmount,
            isCountable = entity.maxQuantity > 1, countStep = entity.multipleStepAmount.toDouble(),
            weight = entity.weight.orEmpty(), calories = entity.energyValue, proteins = entity.protein,
            fats = entity.fat, carbohydrates = entity.carbohydrate, calories100 = "",
            proteins100 = "", fats100 = "", carbohydrates100 = "", score = entity.sortRate,
            scoresCount = 0, goodScoresCount = 0, normScoresCount = 0, badScoresCount = 0,
            rating = entity.sortRate.toInt(), preference = 0.0, sortOrder = entity.sortOrder,
            isUsedInPromo = entity.amountOld != null, tags = entity.tags, comments = emptyList(),
            offerId = entity.code?.toIntOrNull(), groupId = entity.group,
            quantity = if (entity.defaultSelected) 1 else 0
        )

    fun toCartGroup(entity: CatalogItem.OptionGroup): ModifierNode {
        val modifiers = buildList<CatalogItemModel.Modifier> {
            // A named group gets a header row that is marked while none of its items is selected
            if (!entity.name.isNullOrEmpty()) {
                // The header row has id 0 and is built by position. Its photos slot holds
                // customTitle only when that text is not empty.
                add(CatalogItemModel.Modifier(
                    0, 0,
                    buildList<String> { entity.customTitle.takeIf { it.isNotEmpty() }?.let { add(it) } },
                    entity.name!!, "", "", 0.0, 0.0, 0.0,
                    false, 0.0, "", "", "", "", "", "",
                    "", "", "", 0f, 0, 0, 0, 0, 0, 0.0, -1,
                    false, emptyList(), emptyList(), null, entity.id,
                    if (entity.modifiers.none { it.defaultSelected }) 1 else 0
                ))
            }
            // Option rows come after the header, so a header, when present, is at index 0.
            addAll(entity.modifiers.map { toOptionItem(it) })
        }

        // Non-variant groups become a ModifierItem that carries limits and a selection type.
        // Variant groups become a ComboModifier that carries neither.
        if (!entity.isVariant) {
            // A combo group with nothing selected gets its first row selected
            val fix = entity.visualType == CatalogItem.ProductKind.COMBO && modifiers.none { it.hasQuantity() }
            return ModifierItem(
                entity.id, entity.name.orEmpty(), entity.maxQuantity,
                if (fix) modifiers.mapIndexed { i, m -> if (i == 0) m.copy(quantity = 1) else m } else modifiers,
                entity.description, entity.requiredError,
                emptyList(), entity.visualType, entity.minQuantity,
                entity.maxQuantity, selectionType(entity), entity.required
            )
        }
        return ComboModifier(
            entity.id, entity.name.orEmpty(), entity.maxQuantity,
            modifiers, entity.description, entity.requiredError
        )
    }

    /**
     * The cart quantity is taken from model.cartQuantity. Discount, sale price, gift flag and
     * parent are fixed to empty or neutral values.
     */
    fun toCartItemEntity(
        model: CatalogItemModel,
        modifiers: List<CatalogItemModel.Modifier> = emptyList(),
        comment: List<Comment> = emptyList()
    ): CartItem = CartItem(
        id = model.id, photo = model.photo, name = model.title, weight = model.weight,
        price = model.price, priceBeforeDiscount = model.priceBeforeDiscount, discount = null,
        salePrice = 0.0, isCountable = model.isCountable, countStep = model.countStep,
        quantity = model.cartQuantity, isGift = false, parentId = null, maxQuantity = model.maxQuantity,
        modifiers = modifiers.map { modifierToEntity(it) }, ingredientsChanges = emptyList(),
        comments = comment, offerId = null, stopListMessage = null, flags = emptyList()
    )

    fun modifierToEntity(modifier: CatalogItemModel.Modifier): CartItem.CartItemModifier =
        CartItem.CartItemModifier(
            modifier.id, modifier.title, modifier.groupId, false, modifier.quantity
        )

    /**
     * Branch order decides the type: repeatable with max 3 gives MULTIPLE_ITEM_MULTIPLE_CHOICE.
     * Non-repeatable with max 1 or 0 reaches the final SINGLE_ITEM_SINGLE_CHOICE.
     */
    fun selectionType(option: CatalogItem.OptionGroup): ModifierItem.Type = when {
        option.repeatable && option.maxQuantity > 1 -> ModifierItem.Type.MULTIPLE_ITEM_MULTIPLE_CHOICE
        !option.repeatable && option.maxQuantity > 1 -> ModifierItem.Type.SINGLE_ITEM_MULTIPLE_CHOICE
        option.repeatable && option.maxQuantity <= 1 -> ModifierItem.Type.MULTIPLE_ITEM_SINGLE_CHOICE
        else -> ModifierItem.Type.SINGLE_ITEM_SINGLE_CHOICE
    }

    /**
     * A missing or non-numeric code gives 0. A null nutrition gives empty structure text and a
     * null info through toInfo.
     */
    fun toSetProduct(entity: CatalogItem.Option): CatalogItemModel.SetProduct =
        CatalogItemModel.SetProduct(
            entity.code?.toIntOrNull() ?: 0, entity.text.orEmpty(), entity.volume.orEmpty(), null,
            entity.nutrition?.structure.orEmpty(), toInfo(entity.nutrition)
        )

    fun toInfo(entity: CatalogItem.Nutrition?): CatalogItemModel.Info? {
        if (entity == null) return null
        return CatalogItemModel.Info(
            entity.pricePerWeight, entity.energyValue, entity.protein, entity.fat,
            entity.carbohydrate, "", "", "", ""
        )
    }

    /**
     * Empty input returns null, which toCatalogItem turns into an empty list. Tags without a title
     * are dropped, so non-empty input can still give an empty list.
     */
    fun toTags(tags: List<TagItem>): List<CatalogItemModel.Tag>? {
        if (tags.isEmpty()) return null
        return tags.filter { !it.title.isNullOrEmpty() }
            .map { CatalogItemModel.Tag(it.id, it.title, it.isGeneral, it.icon.orEmpty()) }
    }

    /**
     * A commentable field is marked selected when the first cart line with this item id holds a
     * comment with the same id. Only that first line is checked here, while cartQuantity adds up
     * every matching line.
     */
    fun toKitchenComments(item: CatalogItem, cart: Cart?): List<KitchenCommentModel> {
        val allComments = item.commentableFields
        val cartComments = cart?.items
            ?.find { it.id == item.id }
            ?.comments ?: emptyList()

        return allComments.map { comment ->
            KitchenCommentModel(
                comment.id, comment.title,
                cartComments.any { it.id == comment.id }
            )
        }
    }
}
