/*
 * Turns domain catalog data into adapter models for the catalog screen. mapCatalogPage builds one
 * page per category from a header, the general tags as subcategories with the remembered one
 * selected, each item as a product card, an optional referral block and a banner card copied from
 * the first item flagged new. mapCatalogItem works out price, quantity step and cart quantity for
 * a single card, and toCartItem goes back from a card to a CartItem with no modifiers.
 */
package mapper.catalog

import app.catalog.model.MainCatalogAdapterModel
import app.model.CartItem
import app.model.CatalogItem
import app.model.CategoryWithItems
import app.model.RewardType
import app.model.TagItem
import app.model.User
import rewards.Reward
import rewards.RewardItem
import ru.obterel.android.R
import ru.obterel.android.model.catalog.CardType
import ru.obterel.android.model.catalog.CatalogItems as CatalogAdapterItem
import ru.obterel.android.model.catalog.CatalogItems.CatalogItemAdapterModel

class CatalogMapper {

    /**
     * categoryId is left at 0 here and set by mapCatalogPage. An empty image gives no photos, and
     * maxQuantity is null when the text does not parse. countStep takes minOrderStep, then
     * countUnitSell, then 1, so null and 0.5 give 0.5. Only general tags that have an icon add tag
     * icons.
     */
    fun mapCatalogItem(
        domain: CatalogItem,
        cartItems: List<CartItem>,
    ): CatalogItemAdapterModel = CatalogItemAdapterModel(
        id = domain.id,
        categoryId = 0,
        name = domain.title,
        photos = listOf(domain.image).filter { it.isNotEmpty() },
        description = domain.description,
        price = priceOf(domain),
        rating = domain.sortRate ?: 0f,
        oldPrice = domain.priceOld?.toFloat(),
        weight = domain.weight,
        increment = (domain.countUnitSell ?: 1f).toDouble(),
        maxQuantity = domain.portionsMax?.toDoubleOrNull(),
        availability = mapAvailability(domain.availability),
        modifierIds = domain.modifierIds,
        countStep = (domain.minOrderStep ?: domain.countUnitSell ?: 1f).toDouble(),
        hasOptions = domain.modifiers.isNotEmpty(),
        tagIcons = domain.tags
            .filter { it.isGeneral }
            .mapNotNull { it.icon },
        sortOrder = domain.sortOrder,
        quantityInCart = cartQuantity(domain.id, cartItems),
        averageRating = domain.sortRate ?: 0f,
    )

    private fun mapCategory(
        src: CategoryWithItems,
    ): CatalogAdapterItem.Category = CatalogAdapterItem.Category(
        id = src.id,
        title = src.title,
    )

    /**
     * Selected when the tag id equals the id remembered for its category: with {5: 12}, tag 12 in
     * category 5 is selected, and a category with no entry has no selected tag.
     */
    private fun mapSubcategory(
        tagItem: TagItem,
        categoryId: Int,
        rememberedPositions: Map<Int, Int>,
    ): CatalogAdapterItem.Subcategory = CatalogAdapterItem.Subcategory(
        id = tagItem.id,
        categoryId = categoryId,
        title = tagItem.title,
        isSelected = tagItem.id == rememberedPositions[categoryId],
    )

    fun mapCatalogPage(
        domain: CategoryWithItems,
        subcategorySort: Map<Int, Int>,
        cartItems: List<CartItem>,
        referralSystem: User.ReferralSystem?,
    ): MainCatalogAdapterModel {
        // The banner item also stays in products, so it appears both as a banner and as a regular
        // card.
        val bannerItem = domain.items.find { it.isNew }
        val category = mapCategory(domain)
        val subcategories = domain.categoryTags
            .filter { it.isGeneral }
            .map { mapSubcategory(it, domain.id, subcategorySort) }
        // Each card gets the page's category id through copy, replacing the 0 set by
        // mapCatalogItem.
        val products = domain.items.map {
            mapCatalogItem(it, cartItems).copy(categoryId = domain.id)
        }
        val referral = mapReferral(referralSystem)
        val bannerCard = bannerItem?.let {
            // cardType is set on the banner copy only, so the regular product cards keep their
            // default card type.
            mapCatalogItem(it, cartItems).copy(categoryId = domain.id).apply {
                cardType = CardType.BANNER_CARD
            }
        }

        return MainCatalogAdapterModel(
            category = category,
            subcategories = subcategories,
            products = products,
            referral = referral,
            bannerCard = bannerCard,
        )
    }

    private fun mapReferral(referralSystem: User.ReferralSystem?): CatalogAdapterItem.Referral? {
        if (referralSystem == null) {
            return null
        }
        // Only the first reward picks the icon. A null or empty reward list, or a first reward of
        // any other type, hides the whole referral block even if later rewards are supported.
        val reward = referralSystem.referralRewards?.firstOrNull()
        val drawableId = when (reward?.type) {
            RewardType.BONUS -> R.drawable.ic_maston_bonus_64
            RewardType.ORDER_DISCOUNT, RewardType.CATALOG_DISCOUNT -> R.drawable.ic_maston_discount
            else -> return null // поддерживаем нужные типы, остальные не используем
        }

        // The text still joins every reward, not just the first, separated by commas.
        return CatalogAdapterItem.Referral(
            text = referralSystem.referralRewards?.joinToString(separator = ", ") { rewardToText(it) }.orEmpty(),
            drawableResId = drawableId,
        )
    }

    /**
     * A blank description falls back to the texts of the reward's items joined with the default ",
     * " separator.
     */
    private fun rewardToText(reward: Reward): CharSequence =
        if (reward.description.isNullOrBlank()) {
            reward.items.joinToString { rewardItem -> rewardLineText(rewardItem) }
        } else {
            reward.description ?: ""
        }

    private fun rewardLineText(rewardItem: RewardItem): CharSequence = rewardItem.text

    private fun mapAvailability(availability: CatalogItem.Availability): CatalogItemAdapterModel.AvailabilityState =
        when (availability) {
            CatalogItem.Availability.AVAILABLE -> CatalogItemAdapterModel.AvailabilityState.AVAILABLE
            CatalogItem.Availability.NOT_AVAILABLE -> CatalogItemAdapterModel.AvailabilityState.NOT_AVAILABLE
            CatalogItem.Availability.AVAILABLE_IN_DIFF_DEPARTMENT -> CatalogItemAdapterModel.AvailabilityState.AVAILABLE_IN_DIFF_DEPARTMENT
        }

    // Items with options show the options price, else the cheapest option of the first non-required group
    private fun priceOf(catalogItem: CatalogItem): Double {
         // Example: minPrice null, with the first non-required group priced 150 and 120, gives
         // 120. With no non-required group the plain price is used.
         return if (catalogItem.modifiers.isNotEmpty()) {
            catalogItem.minPrice
                 ?: catalogItem.modifiers.findMinPrice()
                 ?: catalogItem.price
        } else {
            catalogItem.price
        }
    }

    private fun cartQuantity(
        itemId: Int,
        selectedCartItems: List<CartItem>,
    ): Int {
        // The first cart entry with the same id counts. A missing entry or null quantity gives 0,
        // and the quantity is cut to an Int.
        val items = selectedCartItems.find { it.id == itemId }
        return items?.quantity?.toInt() ?: 0
    }

    private fun List<CatalogItem.OptionGroup>.findMinPrice(): Double? {
         // Only the first non-required group is checked. It gives null when there is no such group
         // or its modifiers are null or empty, which sends priceOf on to the plain price.
         return this.find { !it.required }?.modifiers?.minOfOrNull { it.amount }
    }

    /**
     * Copies only what the card carries. Discount is null, sale price 0, and there are no
     * modifiers, parent, gift flag or comments, so the cart item is the bare product at the card's
     * price and quantity.
     */
    fun toCartItem(
        catalogItem: CatalogItemAdapterModel,
    ): CartItem = CartItem(
        id = catalogItem.id,
        photo = catalogItem.photoUrl,
        name = catalogItem.name,
        weight = catalogItem.weight,
        price = catalogItem.price,
        priceBeforeDiscount = catalogItem.oldPrice,
        discount = null,
        salePrice = 0.0,
        isCountable = false,
        countStep = catalogItem.increment,
        quantity = catalogItem.quantity,
        isGift = false,
        parentId = null,
        maxQuantity = catalogItem.maxQuantity,
        modifiers = emptyList(),
        ingredientsChanges = emptyList(),
        comments = null,
        offerId = null,
        stopListMessage = null,
        flags = emptyList(),
    )

}
