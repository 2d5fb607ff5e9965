/*
 * Converts catalog item DTOs and their nested modifier groups, options, nutrition and tags into
 * app model objects. mapCatalogItem is the central path: it joins modifier groups with available
 * modifiers by group id, maps options and nutrition, resolves tag ids against a caller-supplied
 * tag list, decodes the availability code and hands kitchen comments to the lazily obtained
 * KitchenComment mapper. Most missing strings become empty strings and missing lists become empty
 * lists, while some nullable fields such as options and portions pass through as they are.
 * mapCategoriesWithItems reuses mapCatalogItem with an empty tag list, so items built there carry
 * raw tagIds but no resolved tags.
 */
package catalog.mapping

import app.di.providers.KitchenComment
import app.dto.CatalogItem
import app.dto.CatalogItem.AvailableModifier
import app.dto.CatalogItem.ModifierGroup
import app.dto.CatalogTag
import app.dto.CategoryWithItemsEntity
import app.model.CatalogItem.Availability
import app.model.CatalogItem.ItemOption
import app.model.CatalogItem.Nutrition
import app.model.CatalogItem.Option
import app.model.CatalogItem.OptionGroup
import app.model.CatalogItem.ProductKind
import app.model.SalesCategory
import app.model.TagItem
import dagger.Lazy

/**
 * The KitchenComment mapper sits behind dagger Lazy, so it is created on the first get() call,
 * made from mapCatalogItem or mapAvailableModifier, and the same instance is reused afterwards.
 */
class CatalogItemMapper(
    private val kitchenCommentEntityMapper: Lazy<KitchenComment>
) {
    /**
     * Returns tags in the order of categoryTags, not of the item's id list, and drops ids with no
     * matching tag; for ids [5, 2] and categoryTags with ids [2, 5, 7], the result holds tag 2
     * then tag 5.
     */
    fun mapCatalogItemTags(catalogItemTags: List<Int>?, categoryTags: List<CatalogTag>): List<TagItem> {
        if (catalogItemTags.isNullOrEmpty()) {
            return emptyList()
        }
        return filterTagsByIds(catalogItemTags, categoryTags).map { mapTag(it) }
    }

    private fun filterTagsByIds(
        catalogItemTags: List<Int>,
        categoryTags: List<CatalogTag>
    ): List<CatalogTag> {
        val result = ArrayList<CatalogTag>()
        for (tag in categoryTags) {
            if (catalogItemTags.contains(tag.id)) {
                result.add(tag)
            }
        }
        return result
    }

    /**
     * Codes 1 to 3 pick a specific state; null and any other number, such as 0, fall back to
     * AVAILABLE.
     */
    private fun mapAvailability(availabilityTopEntity: Int?): Availability {
        return when (availabilityTopEntity) {
            1 -> Availability.AVAILABLE
            2 -> Availability.AVAILABLE_IN_DIFF_DEPARTMENT
            3 -> Availability.NOT_AVAILABLE
            else -> Availability.AVAILABLE
        }
    }

    fun mapOption(entity: CatalogItem.OptionEntity) = Option(
        entity.code,
        entity.isSelected,
        entity.text,
        entity.price,
        entity.volume,
        mapNutrition(entity.nutrition)
    )

    fun mapCatalogItem(
        entity: CatalogItem,
        categoryTags: List<CatalogTag>,
    ) : app.model.CatalogItem {

        val modifiers = mapModifierGroups(entity.modifierGroups, entity.availableModifiers)
        // options stays null when the DTO has none, unlike modifiers and tags, which become empty
        // lists.
        val options: List<Option>? = entity.options?.map { mapOption(it) }
        val tags = mapCatalogItemTags(entity.tags, categoryTags)

        val availability = mapAvailability(entity.availabilityTop)

        // isFieldMandatory is true only when the DTO value is present and non-empty; missing
        // nutrition strings become "", and missing countUnitBuy and calories become 0, so the
        // model holds no null for these fields.
        return app.model.CatalogItem(
            id = entity.id,
            code = entity.code,
            title = entity.title,
            alternativeTitles = entity.alternativeTitles ?: emptyList(),
            itemGroup = entity.itemGroup,
            description = entity.description ?: "",
            image = entity.image ?: "",
            weight = entity.weight,
            price = entity.price,
            sortRate = entity.sortRate,
            priceOld = entity.priceOld,
            minPrice = entity.minPrice,

            isNew = entity.isNew,
            countUnitSell = entity.countUnitSell,
            protein = entity.nutrition?.protein ?: "",
            fat = entity.nutrition?.fat ?: "",
            carbohydrate = entity.nutrition?.carbohydrate ?: "",
            energyValue = entity.nutrition?.calories ?: "",
            comment = entity.nutrition?.comment ?: "",
            pricePerWeight = entity.nutrition?.portions ?: "",
            structure = entity.nutrition?.structure ?: "",
            sugar = entity.nutrition?.sugar ?: "",
            fiber = entity.nutrition?.fiber ?: "",
            countUnitBuy = entity.countUnitBuy ?: 0f,

            portions = entity.portions,
            modifierIds = entity.modifierIds ?: emptyList(),
            portionsMax = entity.portionsMax,
            kcal = entity.calories ?: 0.0,
            labelOld = entity.labelOld,
            isFieldMandatory = entity.isFieldMandatory?.isNullOrEmpty() == false,
            displayed = entity.displayed,
            modifiers = modifiers,

            tagIds = entity.tags,
            commentableFields = kitchenCommentEntityMapper.get().mapComments(entity.kitchenComments),

            sortOrder = entity.sortOrder,
            options = options,
            tags = tags,
            minOrderStep = entity.minOrderStep,
            isWeight = entity.isWeight,
            availability = availability
        )
    }


    private fun mapModifierGroups (
        modifierGroupEntities: List<ModifierGroup>?,
        availableModifiersEntities: List<AvailableModifier>?
    ):List<OptionGroup> {

        // Both lists must be non-empty; groups that exist without any available modifiers yield no
        // groups at all rather than empty groups.
        if (modifierGroupEntities.isNullOrEmpty() || availableModifiersEntities.isNullOrEmpty()) {
            return emptyList()
        }

        return modifierGroupEntities.map {
            mapModifierGroup(
                it,
                availableModifiersEntities,
            )
        }
    }

    private fun mapModifierGroup(
        modifierGroupEntity: ModifierGroup,
        availableModifiersEntities: List<AvailableModifier> ,
    ): OptionGroup {
        val groupId = modifierGroupEntity.id
        // Each available modifier goes to the group whose id equals its groupId; modifiers
        // matching no group are dropped, and a group with no matches gets an empty modifier list.
        val options  = availableModifiersEntities
            .filter { availibleModifier ->
                availibleModifier.groupId == groupId
            }.map {availibleModifier ->
                mapAvailableModifier(availibleModifier)
            }

        // A group counts as single choice only when it is neither a variant nor required; for
        // isVariant false and required true the value is false, so a combo visual type is shown as
        // icons.
        val isSingleChoice = !modifierGroupEntity.isVariant && !modifierGroupEntity.required
        return OptionGroup(
            id = groupId,
            name = modifierGroupEntity.title,
            category = modifierGroupEntity.category,
            description = modifierGroupEntity.description,
            required = modifierGroupEntity.required,
            repeatable = modifierGroupEntity.repeatable,
            replaceImages = modifierGroupEntity.replaceImages,
            visualType = mapVisualType(modifierGroupEntity.visualType, isSingleChoice),
            requiredError = modifierGroupEntity.requiredError,
            timesError = modifierGroupEntity.requiredTimesError,
            modifiers = options,
            minQuantity = modifierGroupEntity.minQuantity ?: 0,
            maxQuantity = modifierGroupEntity.maxQuantity ?: 0,
            customTitle = modifierGroupEntity.customTitle ?: "",
            customDescription = modifierGroupEntity.customDescription ?: "",
            isVariant = modifierGroupEntity.isVariant,
        )
    }

    // A combo visual type falls back to icons when the group cannot be shown as a combo
    private fun mapVisualType(
        visualTypeEntity: Int,
        isCanBeCombo: Boolean
    ): ProductKind = when (val kind = ProductKind.fromValue(visualTypeEntity)) {
        ProductKind.SIMPLE,
        ProductKind.ICON -> kind
        // COMBO survives only when isCanBeCombo is true, which mapModifierGroup sets from the
        // single-choice check.
        ProductKind.COMBO -> when {
            !isCanBeCombo -> ProductKind.ICON
            else -> kind
        }
    }

    /**
     * defaultCount is forced to 1.0 when defaultSelected is true, whatever the DTO says; a missing
     * sortRate becomes -1 and a missing isVariant becomes false.
     */
    private fun mapAvailableModifier(entity: AvailableModifier) = ItemOption(
        id = entity.id,
        code = entity.code,
        tags = entity.tags ?: emptyList(),

        title = entity.title,
            description = entity.description ?: "",
            image = entity.image ?: "",
        weight = entity.weight,
        amount = entity.amount,
            amountOld = entity.amountOld,
            defaultSelected = entity.defaultSelected,
            defaultCount = if (entity.defaultSelected) 1.0 else entity.defaultCount,
            protein = entity.nutrition?.protein ?: "",
            fat = entity.nutrition?.fat ?: "",
            carbohydrate = entity.nutrition?.carbohydrate ?: "",
            energyValue = entity.nutrition?.calories ?: "",
            comment = entity.nutrition?.comment ?: "",
            pricePerWeight = entity.nutrition?.portions ?: "",
            structure = entity.nutrition?.structure ?: "",
            sugar = entity.nutrition?.sugar ?: "",
            fiber = entity.nutrition?.fiber ?: "",
            sortRate = entity.sortRate ?: -1f,
            maxAmount = entity.maxAmount,
            minQuantity = entity.minQuantity,
            maxQuantity = entity.maxQuantity,
            multipleStepAmount = entity.multipleStepAmount,
            portions = entity.portions,
            kcal = entity.calories ?: 0.0,
            labelOld = entity.labelOld,
            isFieldMandatory = entity.isFieldMandatory?.isNullOrEmpty() == false,
            categoryIds = entity.categoryIds,
        editableFields = kitchenCommentEntityMapper.get().mapComments(entity.editableFields),
        sortOrder = entity.sortOrder,
        group = entity.groupId,
        isVariant = entity.isVariant ?: false,
    )

    /**
     * Returns null when the DTO nutrition is null, so an Option then carries no Nutrition instead
     * of one filled with empty strings.
     */
    private fun mapNutrition(entity: CatalogItem.Nutrition?) = entity?.let {
        Nutrition(
            protein = entity.protein ?: "",
            fat = entity.fat ?: "",
            carbohydrate = entity.carbohydrate ?: "",
            energyValue = entity.calories ?: "",
            comment = entity.comment ?: "",
            pricePerWeight = entity.portions ?: "",
            structure = entity.structure ?: "",
            sugar = entity.sugar ?: "",
            fiber = entity.fiber ?: "",
        )
    }

    /**
     * The model's description is taken from the DTO's tag field.
     */
    private fun mapTag(entity: CatalogTag) = TagItem(
        id = entity.id,
        title = entity.title,
        isGeneral = entity.isGeneral,
        icon = entity.icon,
        description = entity.tag
    )

    fun mapCategoryWithItems(
        entity: CategoryWithItemsEntity
    ): SalesCategory {

        // Passing an empty tag list means every item built here gets an empty tags list, because
        // mapCatalogItemTags keeps only tags found in that list.
        val items: List<app.model.CatalogItem> = entity
            .items
            .map { mapCatalogItem(it, emptyList()) }

        // lowercase() uses the invariant locale, so the title is lower-cased the same way on every
        // device.
        val categoryDescription: String = entity.title.lowercase()
        return SalesCategory(
            title = categoryDescription,
            products = items
        )
    }

    /**
     * A null list yields an empty list; categories keep their input order.
     */
    fun mapCategoriesWithItems(entities: List<CategoryWithItemsEntity>?): List<SalesCategory> {
        if (entities == null) {
            return emptyList()
        }
        return entities.map { mapCategoryWithItems(it) }
    }
}
