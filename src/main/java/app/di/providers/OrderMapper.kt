/*
 * Converts order, cart add-on and score DTOs into app model objects. mapOrder is the hub: it calls
 * the product, status, delivery, score, tips and add-on mappers, and passes every timestamp
 * through DateParser with the order's own displayTimeZone. The comment, contact and cart mappers
 * are injected as dagger.Lazy and resolved through get() only when product comments, department
 * contacts or payment types are mapped. List mappers turn a null list into an empty one, and
 * several single-entity mappers turn null into null. Callers then drop null elements with
 * filterNotNull.
 */
package app.di.providers

import app.dto.CartEntity
import app.model.AdditionalProduct
import app.model.AdditionalProducts
import app.model.Order
import app.model.OrderInfo
import app.model.PaymentType
import app.model.ScoreOrderInfo
import app.order.OrderEntity
import app.order.OrderInfoEntity
import app.order.ScoreOrdersInfoEntity

class OrderMapper ( val commentMapper: dagger.Lazy<KitchenComment>
                 , val contactsMapper: dagger.Lazy<ContactInfoMapper>
                 , val cartMapper: dagger.Lazy<CartMapper>
                 , val orderDateMapper: DateParser ) {
    /**
     * A null info gives null. expectedTime is parsed with the order's display time zone, so it
     * shifts the same way as the other order timestamps.
     */
    fun mapDeliveryInfo(info: OrderEntity.DeliveryInfo?, displayTimeZone: String?): Order.DeliveryInfo? {
        if (info == null) return null
        return Order.DeliveryInfo(orderDateMapper.parseOrderDate(info.expectedTime, displayTimeZone), info.message, info.conditionsLink, info.isAutoDiscount)
    }

    fun mapStatus(status: OrderEntity.Status?): Order.OrderStatus? {
        if (status == null) return null
        return Order.OrderStatus(status.id, status.title, status.description, status.complete)
    }

    /**
     * Returns TipsInfo only when both the entity and its layoutId are non-null; otherwise it
     * returns null.
     */
    fun mapReference(entity: OrderEntity.TipsInfoEntity?): Order.TipsInfo? {
        if (entity != null) {
            entity.layoutId?.let { return Order.TipsInfo(it) }
        }
        return null
    }

    /**
     * Any exception from a nested mapper aborts the whole order, for example the non-null
     * assertions in mapProduct or a JsonSyntaxException from DateParser. Status history keeps only
     * non-null results, and a null statusList stays null rather than becoming empty.
     */
    fun mapOrder(entity: OrderEntity): Order {
        return Order(entity.id,
                entity.code,
                entity.totalAmount,
                entity.totalAmountClean,
                entity.deliveryPrice,
                entity.deliveryType,
                entity.deliveryDepartmentId,
                mapProducts(entity.products).filterNotNull(),
                mapStatus(entity.status),
                entity.discountAmount,
                orderDateMapper.parseOrderDate(entity.createTime, entity.displayTimeZone),
                orderDateMapper.parseOrderDate(entity.deliveryTime, entity.displayTimeZone),
                entity.totalProductsCount,
                entity.deliveryAddress,
                entity.deliveryDepartmentAddress,
                entity.deliveryDepartmentName,
                contactsMapper.get().mapContact(entity.deliveryDepartmentContacts),
                entity.paidByBonuses,
                entity.bonusesGained,
                entity.complete,
                entity.cancelled,
                entity.deliveryAddressAddInfo,
                entity.cityId,
                entity.cityName,
                entity.canScore,
                entity.hasScore,
                entity.canCancel,
                entity.compensation,
                mapDeliveryInfo(entity.deliveryInfo, entity.displayTimeZone),
                mapDiscounts(entity.score),
                mapReference(entity.tipsInfo),
                orderDateMapper.parseOrderDate(entity.currentTime, entity.displayTimeZone),
                orderDateMapper.parseOrderDate(entity.prepareTime, entity.displayTimeZone),
                mapGroups(entity.additionalProducts).filterNotNull(),
                entity.statusList?.mapNotNull { mapStatus(it) },
                entity.displayTimeZone,
                PaymentType.CartItemType.fromValue(entity.paymentType)
        )
    }

    /**
     * The first argument records whether ordersInfo is present. The second is its mapped
     * OrderInfo, or null when it is absent.
     */
    fun mapInvoice(entity: ScoreOrdersInfoEntity): ScoreOrderInfo {
        return ScoreOrderInfo(entity.ordersInfo != null, entity.ordersInfo?.let { mapAddress(it) })
    }

    /**
     * Writes the group's addPrice into every product entity before mapping, so the input is
     * changed and each item's price equals addPrice, or 0 when addPrice is null. For example, an
     * addPrice of 49.0 gives every add-on a price of 49.0. A null title becomes an empty string.
     */
    fun mapGroup(entity: CartEntity.AdditionalProductsEntity): AdditionalProducts? {
        entity.products.forEach { it.price = entity.addPrice }
        return AdditionalProducts(entity.id,
                mapItems(entity.products, entity.id).filterNotNull(),
                entity.freeCount,
                entity.addPrice ?: 0F,
                entity.title ?: "")
    }

    fun mapGroups(items: List<CartEntity.AdditionalProductsEntity>?): List<AdditionalProducts?> {
        if (items == null) return ArrayList()
        return items.map { mapGroup(it) }
    }

    /**
     * The group id is copied into each item, and a null price becomes 0.
     */
    fun mapItem(entity: CartEntity.AdditionalProductsEntity.AdditionalProductEntity, groupId: String): AdditionalProduct? {
        return AdditionalProduct(entity.id, entity.title, entity.selectedCount, entity.price ?: 0F, groupId = groupId)
    }

    fun mapItems(entity: List<CartEntity.AdditionalProductsEntity.AdditionalProductEntity>?, groupId: String): List<AdditionalProduct?> {
        if (entity == null) return ArrayList()
        return entity.map { mapItem(it, groupId) }
    }

    /**
     * Maps entities one by one, in order. A null list yields an empty list, never null.
     */
    fun mapOrders(entities: List<OrderEntity>?): List<Order?> {
        val result: MutableList<Order?> = ArrayList()
        if (entities == null) return result
        for (entity in entities) result.add(mapOrder(entity))
        return result
    }

    private fun mapProductRef(entity: OrderEntity.Product.Component): Order.Product.Component {
        return Order.Product.Component(entity.id, entity.name, entity.photo, entity.score)
    }

    private fun mapProductRefs(entities: List<OrderEntity.Product.Component>?): List<Order.Product.Component?> {
        if (entities == null) return ArrayList()
        val result: MutableList<Order.Product.Component?> = ArrayList()
        for (entity in entities) {
            result.add(mapProductRef(entity))
        }
        return result
    }

    /**
     * A null score flag is treated as false.
     */
    fun mapScore(entity: OrderEntity.OrderScoreDetails): Order.OrderScoreDetail {
        return Order.OrderScoreDetail(entity.id, entity.title, entity.type, entity.score ?: false)
    }

    fun mapScores(scores: List<OrderEntity.OrderScoreDetails>?): List<Order.OrderScoreDetail?> {
        if (scores == null) return ArrayList()
        return scores.map { mapScore(it) }
    }

    /**
     * Every nutrition field becomes an empty string when info or that field is null, so the result
     * is never null.
     */
    fun mapContacts(info: OrderEntity.Product.Info?): Order.Product.Info {
        return Order.Product.Info(info?.weight ?: "",
                info?.calories ?: "",
                info?.proteins ?: "",
                info?.fats ?: "",
                info?.carbohydrates ?: "",
                info?.calories100 ?: "",
                info?.proteins100 ?: "",
                info?.fats100 ?: "",
                info?.carbohydrates100 ?: "")
    }

    /**
     * A missing groupId becomes 0 and a missing groupTitle becomes the literal "Доп", so every
     * modifier carries group values.
     */
    private fun mapLine(entity: OrderEntity.Product.Modifier): Order.Product.Modifier {
        return Order.Product.Modifier(entity.id, entity.name, entity.groupId?: 0, entity.quantity, entity.groupTitle?: "Доп")
    }

    private fun mapLines(entities: List<OrderEntity.Product.Modifier>?): List<Order.Product.Modifier?> {
        if (entities == null) return ArrayList()
        val result: MutableList<Order.Product.Modifier?> = ArrayList()
        for (entity in entities) result.add(mapLine(entity))
        return result
    }

    fun mapAddress(entity: OrderInfoEntity): OrderInfo {
        return OrderInfo(entity.id, entity.orderCode, entity.orderDate, entity.photo, entity.productsPhoto, entity.countProducts)
    }

    /**
     * orderProductId and name are asserted with !!, so a product missing either one throws
     * NullPointerException. That exception propagates through mapProducts and mapOrder.
     */
    fun mapProduct(entity: OrderEntity.Product): Order.Product {
        return Order.Product(entity.id,
                entity.orderProductId!!, entity.name!!, entity.photo, entity.quantity,
                entity.isGift, entity.price, entity.score, mapProductRefs(entity.components).filterNotNull(),
                commentMapper.get().mapComments(entity.comments),
                entity.isCountable,
                mapLines(entity.modifiers).filterNotNull(),
                entity.isAdditional,
                entity.priceBeforeDiscount,
                mapContacts(entity.info)
        )
    }

    /**
     * Mapping stops at the first product that fails mapProduct's non-null checks.
     */
    fun mapProducts(entities: List<OrderEntity.Product>?): List<Order.Product?> {
        val result: MutableList<Order.Product?> = ArrayList()
        if (entities == null) return result
        for (entity in entities) result.add(mapProduct(entity))
        return result
    }

    /**
     * The single optional payment is wrapped in a list of zero or one element so it can go through
     * cartMapper's list-based mapPaymentTypes. A null feedback becomes false.
     */
    fun mapDiscounts(entity: OrderEntity.OrderScore?): Order.OrderScore? {
        if (entity == null) return null
        val tmp = ArrayList<CartEntity.PaymentTypeEntity>()
        entity.payment?.let { tmp.add(it) }
        return Order.OrderScore(entity.score, entity.comment, mapScores(entity.orderScoreDetails).filterNotNull(), cartMapper.get().mapPaymentTypes(tmp), entity.feedback ?: false)
    }
}
