/*
 * Maps order product entities into OrderProductModel objects for display. toOrderProduct copies
 * the plain fields and hands components, modifiers, comments and the info block to small helpers,
 * one per nested type.
 */
package app.mapping

import app.model.Comment
import app.model.Order
import ru.obterel.android.model.OrderProductModel

class OrderProductMapper {

    fun toOrderProducts(entities: List<Order.Product>): List<OrderProductModel> =
        entities.map { toOrderProduct(it) }

    /**
     * A null comments list becomes empty. Components and modifiers are mapped directly, with no
     * null check.
     */
    fun toOrderProduct(entity: Order.Product): OrderProductModel = OrderProductModel(
        entity.id, entity.name, entity.photo, entity.quantity, entity.formattedQuantity,
        entity.isGift, entity.price, entity.score,
        entity.components.map { toComponent(it) }, entity.isCountable,
        entity.modifiers.map { toModifier(it) }, entity.priceBeforeDiscount,
        entity.comments?.map { toComment(it) } ?: emptyList(),
        toInfo(entity.info)
    )

    fun toComponent(entity: Order.Product.Component): OrderProductModel.ComponentModel =
        OrderProductModel.ComponentModel(
            entity.id, entity.name, entity.photo ?: "", entity.score
        )

    fun toModifier(entity: Order.Product.Modifier): OrderProductModel.ModifierModel =
        OrderProductModel.ModifierModel(
            entity.id, entity.name, entity.groupId, entity.quantity
        )

    /**
     * An Info is returned even for null input, with an empty weight string.
     */
    fun toInfo(info: Order.Product.Info?): OrderProductModel.Info =
        OrderProductModel.Info(info?.weight ?: "")

    fun toComment(comment: Comment): OrderProductModel.CommentModel =
        OrderProductModel.CommentModel(comment.id, comment.title)
}
