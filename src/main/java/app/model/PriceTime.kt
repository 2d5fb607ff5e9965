/*
 * Serializable set of price, minutes, minimum amount and delivery parameters, each nullable.
 */
package app.model

import java.io.Serializable

data class PriceTime(
        val price:Float?,
        val minutes:Int?,
    val minimumAmount:Float?,
        val deliveryParams:List<DeliveryParam>?
    ):Serializable
