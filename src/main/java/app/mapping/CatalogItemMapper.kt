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

    fun effectivePrice(item: CatalogItem): Double {
        if (item.useOptionPrice) {
            return item.optionPrice ?: minPrice(item.optionGroups) ?: return item.price
        }
        return item.price
    }

    // Lowest item price of the first group that is not a combo
    fun minPrice(options: List<CatalogItem.OptionGroup>): Double? {
        val singleOption = options.firstOrNull { !it.isCombo }
        return singleOption?.items?.minOf { it.price }
    }

    fun toCatalogItems(items: List<CatalogItem>?, cart: Cart?): List<CatalogItemModel> =
        if (items.isNullOrEmpty()) emptyList() else items.map { toCatalogItem(it, cart) }

    fun toCatalogItem(item: CatalogItem, cart: Cart?): CatalogItemModel = CatalogItemModel(
        item.id, item.categoryId, item.photo, item.photos, item.title,
        item.consist, item.description, item.price, item.priceBeforeDiscount,
        item.pricePer, effectivePrice(item), item.countStep, item.isCountable,
        item.maxQuantity, item.weight, item.calories, item.proteins,
        item.fats, item.carbohydrates, item.calories100, item.proteins100,
        item.fats100, item.carbohydrates100, item.hasModifiers, item.rating,
        item.sortOrder, item.tagsId, item.scoresCount, item.score,
        item.promoValue, item.useOptionPrice,
        item.optionGroups.map { toCartGroup(it) },
        item.cartQuantities ?: emptyList(),
        toKitchenComments(item, cart),
        item.setProducts?.map { toSetProduct(it) },
        toTags(item.tags) ?: emptyList(),
        item.preference
    )

    fun toOptionItem(entity: CatalogItem.ItemOption): CatalogItemModel.Modifier =
        CatalogItemModel.Modifier(
            entity.id, entity.categoryId, entity.photos, entity.title, entity.consist,
            entity.description, entity.price, entity.priceBeforeDiscount, entity.countStep,
            entity.isCountable, entity.maxQuantity, entity.weight, entity.calories,
            entity.proteins, entity.fats, entity.carbohydrates, entity.calories100,
            entity.proteins100, entity.fats100, entity.carbohydrates100, entity.rating,
            entity.sortOrder, entity.quantity, entity.minQuantity, entity.maxCount,
            entity.scoresCount, entity.score, entity.promoValue, entity.isUsedInPromo,
            entity.tagsId, emptyList(), entity.offerId, entity.groupId,
            if (entity.isSelected) 1 else 0
        )

    fun toCartGroup(entity: CatalogItem.OptionGroup): ModifierNode {
        val modifiers = buildList<CatalogItemModel.Modifier> {
            // A named group gets a header row that is marked while none of its items is selected
            if (!entity.name.isNullOrEmpty()) {
                add(CatalogItemModel.Modifier(
                    0, 0,
                    buildList<String> { entity.photo?.let { add(it) } },
                    entity.name!!, "", "", 0.0, 0.0, 0.0,
                    false, 0.0, "", "", "", "", "", "",
                    "", "", "", 0f, 0, 0, 0, 0, 0, 0.0, -1,
                    false, emptyList(), emptyList(), null, entity.groupId,
                    if (entity.items.none { it.isSelected }) 1 else 0
                ))
            }
            addAll(entity.items.map { toOptionItem(it) })
        }

        if (entity.isCombo) {
            // A combo group with nothing selected gets its first row selected
            val fix = entity.type == CatalogItem.OptionType.COMBO && modifiers.none { it.isSelected }
            return ModifierItem(
                entity.groupId, entity.title, entity.maxQuantity,
                if (fix) modifiers.mapIndexed { i, m -> if (i == 0) m.copy(selected = 1) else m } else modifiers,
                entity.description, entity.hint,
                entity.ids, entity.type, entity.minQuantity,
                entity.quantityLimit, selectionType(entity), entity.isRequired
            )
        }
        return ComboModifier(
            entity.groupId, entity.title, entity.maxQuantity,
            modifiers, entity.description, entity.hint
        )
    }

    fun toCartItemEntity(
        model: CatalogItemModel,
        modifiers: List<CatalogItemModel.Modifier> = emptyList(),
        comment: List<Comment> = emptyList()
    ): CartItem = CartItem(
        model.id, model.photo, model.title, model.consist, model.price,
        model.pricePer, null, 0.0, model.isCountable, model.countStep,
        model.maxQuantity, false, null, model.priceBeforeDiscount,
        modifiers.map { modifierToEntity(it) }, emptyList(), comment, null,
        null, emptyList()
    )

    fun modifierToEntity(modifier: CatalogItemModel.Modifier): CartItem.CartItemModifier =
        CartItem.CartItemModifier(
            modifier.id, modifier.title, modifier.groupId, false, modifier.quantity
        )

    fun selectionType(option: CatalogItem.OptionGroup): ModifierItem.Type = when {
        option.isMultiple && option.isMultipleChoice -> ModifierItem.Type.MULTIPLE_ITEM_MULTIPLE_CHOICE
        !option.isMultiple && option.isMultipleChoice -> ModifierItem.Type.SINGLE_ITEM_MULTIPLE_CHOICE
        option.isMultiple && !option.isMultipleChoice -> ModifierItem.Type.MULTIPLE_ITEM_SINGLE_CHOICE
        else -> ModifierItem.Type.SINGLE_ITEM_SINGLE_CHOICE
    }

    fun toSetProduct(entity: CatalogItem.SetProduct): CatalogItemModel.SetProduct =
        CatalogItemModel.SetProduct(
            entity.id, entity.consist, entity.title, entity.photo,
            entity.info, toInfo(entity.weightInfo)
        )

    fun toInfo(entity: CatalogItem.Info?): CatalogItemModel.Info? {
        if (entity == null) return null
        return CatalogItemModel.Info(
            entity.weight, entity.calories, entity.proteins, entity.fats,
            entity.carbohydrates, entity.calories100, entity.proteins100,
            entity.fats100, entity.carbohydrates100
        )
    }

    fun toTags(tags: List<TagItem>): List<CatalogItemModel.Tag>? {
        if (tags.isEmpty()) return null
        return tags.filter { !it.title.isNullOrEmpty() }
            .map { CatalogItemModel.Tag(it.id, it.icon, it.color, it.title ?: "") }
    }

    fun toKitchenComments(item: CatalogItem, cart: Cart?): List<KitchenCommentModel> {
        val allComments = item.comments ?: return emptyList()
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
