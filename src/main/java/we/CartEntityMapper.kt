/*
 * Converts the server's cart into the app's Cart through its builder. toCart copies the scalar
 * fields and hands items, payment types, promo events, gifts and add-on groups to the helpers
 * below. The address goes through geoMapper, and each reward's visual type goes through
 * promoTypeMapper. Missing lists mostly become empty, and missing numbers or flags become 0 or
 * false. toDeliveryType and toDeliveryTypeValue translate the delivery type using the shared
 * companion constants.
 */
package we

import app.catalog2.CartFlags
import app.catalog2.DeliveryClosestSelf
import app.catalog2.TaxiPromo
import app.di.providers.GeoMapper
import app.di.providers.PromoTypeMapper
import app.dto.CartEntity
import app.dto.CartItemEntity
import app.model.AdditionalProduct
import app.model.AdditionalProducts
import app.model.CancelledPromoEvent
import app.model.Cart
import app.model.CartItem
import app.model.Comment
import app.model.Compensation
import app.model.DeliveryParam
import app.model.DeliveryType
import app.model.Gift
import app.model.IngredientChange
import app.model.OrderChange
import app.model.PaymentType
import app.model.PersonalPromocode
import app.model.PromoEvent
import app.model.Reward

/**
 * Maps the server's cart (CartEntity) to the app's [Cart].
 */
internal class CartEntityMapper(
    private val geoMapper: GeoMapper,
    private val promoTypeMapper: PromoTypeMapper = PromoTypeMapper()
) {

    /**
     * Builds the Cart in one builder chain. Absent order flags each read false, an absent eco cost
     * reads 0f and an absent bonus cap reads 0. Null promo, compensation, ingredient-change and
     * eco lists become empty, and of the mapped lists only deliveryParams stays null when absent.
     * The address, payment info and taxi promo are mapped only when present.
     */
    fun toCart(entity: CartEntity): Cart {
        return Cart.builder()
            .setCityId(entity.cityId)
            .setProductsPrice(entity.totalAmount)
            .setTotalAmountBeforeDiscount(entity.totalAmountBeforeDiscount)
            .setCleanAmount(entity.totalAmountClean.toInt())
            .setItems(toCartItems(entity.products))
            .setType(toDeliveryType(entity.deliveryType))
            .setAddress(entity.deliveryAddress?.let(geoMapper::fromDto))
            .setSelectedDepartmentId(entity.deliveryDepartmentId)
            .setDeliveryDate(entity.deliveryTime)
            .setDeliveryInterval(entity.deliverIn)
            .setFreeDeliveryAmount(entity.freeDeliveryAmount)
            .setDeliveryPrice(entity.deliveryPrice)
            .setPaymentTypes(toPaymentTypes(entity.availablePaymentTypes))
            .setPromoEvents(entity.promoevents.orEmpty().map(::toPromoEvent))
            .setCancelledPromoEvents(entity.promoeventsCancelled.orEmpty().map { CancelledPromoEvent(it.id, it.title, it.reason) })
            .setPaymentInfo(entity.paymentInfo?.let { OrderChange(it.paymentType, it.changeFrom) })
            .setPaidByBonuses(entity.paidByBonuses)
            .setMinimumAmount(entity.minimumAmount)
            .setSpecialMinAmount(entity.minimumAmountSpec)
            .setDiscountAmount(entity.discountAmount)
            .setDiscountPercent(entity.discountPercent)
            .setPromoDiscount(entity.promoeventDiscountPercent)
            .setMinimumDeliveryTime(entity.minimumDeliveryTime)
            .setBonusesGained(entity.bonusesGained)
            .setAdditionalProducts(entity.additionalProducts.orEmpty().map(::toAdditionalProducts))
            .setAdditionalProductsCost(entity.additionalProductsCost)
            .setTimeMessage(entity.nearestTimeMessage)
            .setUseYandexMap(entity.yandexMap)
            .setIngredientsChanges(entity.ingredientsChanges.orEmpty().map { IngredientChange(it.id, it.message, it.approval) })
            .setCompensations(entity.compensations.orEmpty().map { Compensation(it.id, it.amount, it.code) })
            .setDeliveryClosestSelf(entity.deliveryClosestSelf.orEmpty().map { DeliveryClosestSelf(it.departmentId, it.deliveryTime) })
            .setEcoOptions(entity.ecoOptions.orEmpty())
            .setEcoOptionsCost(entity.ecoOptionsCost ?: 0f)
            .setFlags(
                CartFlags(
                    whatsapp = entity.orderFlags?.whatsapp ?: false,
                    enabledDiscount = entity.orderFlags?.enableDiscounted ?: false,
                    hotDishes = entity.orderFlags?.hotDishes ?: false
                )
            )
            .setTaxiInfo(entity.taxiInfo?.let { TaxiPromo(it.title, it.description, it.buttonLabel, it.price) })
            .setPersonalPromocodes(entity.promocodes.orEmpty().map(::PersonalPromocode))
            .setCartDepartmentId(entity.cartDepartmentId)
            .setMaxBonusPoints(entity.maxBonusPoints ?: 0)
            .setDisplayTimeZone(entity.displayTimeZone)
            .setDeliveryParams(entity.deliveryParams?.map { DeliveryParam(it.sumOrderFrom, it.sumOrderTo, it.deliveryPrice) })
            .build()
    }

    /**
     * A null list maps to an empty one, and the order is kept.
     */
    fun toCartItems(entities: List<CartItemEntity>?): List<CartItem> = entities.orEmpty().map(::toCartItem)

    /**
     * Copies the item field by field. Weight comes from the nested info and is null when info is
     * null. A modifier without a group gets groupId 0. Modifiers, ingredient changes and flags
     * default to empty, but comments stay null when absent.
     */
    fun toCartItem(entity: CartItemEntity): CartItem {
        return CartItem(
            id = entity.id,
            photo = entity.photo,
            name = entity.name,
            weight = entity.info?.weight,
            price = entity.price,
            priceBeforeDiscount = entity.priceBeforeDiscount,
            discount = entity.discount,
            salePrice = entity.salePrice,
            isCountable = entity.isCountable,
            countStep = entity.countStep,
            quantity = entity.quantity,
            isGift = entity.isGift,
            parentId = entity.parentId,
            maxQuantity = entity.maxQuantity,
            modifiers = entity.modifiers.orEmpty().map { modifier ->
                CartItem.CartItemModifier(
                    id = modifier.id,
                    name = modifier.name,
                    groupId = modifier.groupId ?: 0,
                    isComplement = modifier.isComplement,
                    quantity = modifier.quantity
                )
            },
            ingredientsChanges = entity.ingredientsChanges.orEmpty(),
            comments = entity.comments?.map { Comment(it.id, it.title) },
            offerId = entity.offerId,
            stopListMessage = entity.stopListMessage,
            flags = entity.flags.orEmpty()
        )
    }

    /**
     * Disabled entries are dropped. An entry without online subtypes yields one PaymentType of its
     * own id's type with no gateway. Otherwise each subtype yields one PaymentType, named by the
     * subtype or else by the entry.
     */
    fun toPaymentTypes(entities: List<CartEntity.PaymentTypeEntity>?): List<PaymentType> {
        return entities.orEmpty()
            .filter { !it.disabled }
            .flatMap { entity ->
                val onlineTypes = entity.types
                // A null subtype list and an empty one both take this branch.
                if (onlineTypes.isNullOrEmpty()) {
                    listOf(PaymentType(PaymentType.CartItemType.fromValue(entity.id), entity.name, null))
                } else {
                    // The type is the entry's own unless that is ONLINE or UNDEFINED; then it is
                    // the subtype's unless that is CASHLESS or UNDEFINED; otherwise it is ONLINE.
                    // For example, an entry resolving to ONLINE with a subtype resolving to
                    // CASHLESS ends as ONLINE, while a subtype of another known type makes that
                    // type win.
                    onlineTypes.map { online ->
                        val type = PaymentType.CartItemType.fromValue(entity.id)
                            .takeIf { it != PaymentType.CartItemType.ONLINE && it != PaymentType.CartItemType.UNDEFINED }
                            ?: PaymentType.CartItemType.fromValue(online.type).takeIf { it != PaymentType.CartItemType.CASHLESS && it != PaymentType.CartItemType.UNDEFINED }
                            ?: PaymentType.CartItemType.ONLINE
                        PaymentType(type, online.name ?: entity.name, online.gateway, online.token)
                    }
                }
            }
    }

    /**
     * An id that is not an integer, such as "abc", becomes 0, while "12" becomes 12; that parsed
     * id also tags the reward's products as their giftId. The statuses "applied" and "active" read
     * as ACTIVE, "error" reads as ERROR, and any other value reads as INACTIVE. The gift is built
     * only when the server sends one, and its products are tagged with the gift's own id.
     */
    private fun toPromoEvent(entity: CartEntity.PromoEventEntity): PromoEvent {
        val id = entity.id.toIntOrNull() ?: 0
        return PromoEvent(
            id = id,
            title = entity.title,
            description = entity.description,
            promocode = entity.promocode,
            isStackable = entity.stackable,
            isAuto = entity.isAuto,
            status = when (entity.status) {
                "applied", "active" -> PromoEvent.PromoStatus.ACTIVE
                "error" -> PromoEvent.PromoStatus.ERROR
                else -> PromoEvent.PromoStatus.INACTIVE
            },
            reward = Reward(
                visualType = promoTypeMapper.toPromoType(entity.reward.visualType),
                description = entity.reward.description,
                discountDish = toGiftProducts(entity.reward.products, id)
            ),
            gift = entity.gifts?.let { gift ->
                Gift(id = gift.id, quantity = gift.maxQuantity, products = toGiftProducts(gift.products, gift.id))
            }
        )
    }

    /**
     * Every product is stamped with the given giftId. A missing max quantity or count becomes 0,
     * and a null list yields no products.
     */
    private fun toGiftProducts(entities: List<CartEntity.GiftProductEntity>?, giftId: Int): List<Gift.GiftProductSpec> {
        return entities.orEmpty().map { product ->
            Gift.GiftProductSpec(
                id = product.id,
                giftId = giftId,
                name = product.name,
                photo = product.photo,
                maxQuantity = product.maxQuantity ?: 0,
                count = product.count ?: 0
            )
        }
    }

    /**
     * Each product takes the group's id as its groupId and the group's free count, or 0 when that
     * is absent, while the group itself keeps freeCount as sent, null included. Missing prices
     * become 0f, and a missing title becomes an empty string.
     */
    private fun toAdditionalProducts(entity: CartEntity.AdditionalProductsEntity): AdditionalProducts {
        return AdditionalProducts(
            id = entity.id,
            products = entity.products.map { product ->
                AdditionalProduct(
                    id = product.id,
                    title = product.title,
                    count = product.selectedCount,
                    price = product.price ?: 0f,
                    freeCount = entity.freeCount ?: 0,
                    groupId = entity.id
                )
            },
            freeCount = entity.freeCount,
            price = entity.addPrice ?: 0f,
            title = entity.title.orEmpty()
        )
    }

    /**
     * Matches the companion constants. Null or any other string, such as "undefined", yields
     * UNDEFINED, so each output of toDeliveryTypeValue maps back to the type it came from.
     */
    fun toDeliveryType(value: String?): DeliveryType.Type = when (value) {
        DELIVERY -> DeliveryType.Type.DELIVERY
        SELF -> DeliveryType.Type.SELF
        SELF_CAR -> DeliveryType.Type.SELF_CAR
        RESTAURANT -> DeliveryType.Type.RESTAURANT
        else -> DeliveryType.Type.UNDEFINED
    }

    /**
     * The when is exhaustive over the five types, so adding a type requires a branch here.
     */
    fun toDeliveryTypeValue(type: DeliveryType.Type): String = when (type) {
        DeliveryType.Type.DELIVERY -> DELIVERY
        DeliveryType.Type.SELF -> SELF
        DeliveryType.Type.SELF_CAR -> SELF_CAR
        DeliveryType.Type.RESTAURANT -> RESTAURANT
        DeliveryType.Type.UNDEFINED -> "undefined"
    }

    /**
     * These wire values are shared by both directions so that the two mappings stay in step.
     */
    companion object {
        private const val DELIVERY = "delivery"
        private const val SELF = "self"
        private const val SELF_CAR = "self_car"
        private const val RESTAURANT = "restaurant"
    }
}
