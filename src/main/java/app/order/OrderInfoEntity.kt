/*
 * Gson-mapped summary of one order: id, code, date, featured photo, photo list and product count,
 * each declared non-null.
 */
package app.order

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderInfoEntity(
    @SerializedName("id") var id: Int,
    @SerializedName("order_code") var orderCode: String,
    @SerializedName("order_date") var orderDate: Date,
    @SerializedName("featured_product_photo") var photo: String,
    @SerializedName("product_photos") var productsPhoto: List<String>,
    @SerializedName("count") var countProducts: Int
)
