package app.order

import C8.c_2
import java.util.Date

data class OrderInfoEntity(
    @c_2("id") var id: Int,
    @c_2("order_code") var orderCode: String,
    @c_2("order_date") var orderDate: Date,
    @c_2("featured_product_photo") var photo: String,
    @c_2("product_photos") var productsPhoto: List<String>,
    @c_2("count") var countProducts: Int
)
