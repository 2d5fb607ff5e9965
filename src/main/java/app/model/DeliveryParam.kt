package app.model

import java.io.Serializable

/**
 * Ступень стоимости доставки в зависимости от суммы заказа
 */
data class DeliveryParam(
    val sumOrderFrom: Float,
    val sumOrderTo: Float?,
    val deliveryPrice: Float
) : Serializable
