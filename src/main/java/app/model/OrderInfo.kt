/*
 * Immutable summary of one order: code, date, photos and product count.
 */
package app.model

import java.util.Date

data class OrderInfo(
    val id:Int,
    val orderCode:String,
    val orderDate:Date,
    val photo:String,
    val productsPhoto:List<String>,
    val countProducts:Int
)
