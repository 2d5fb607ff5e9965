/*
 * Gson-mapped result of creating an order: a success flag, then order number, id, payment and QR
 * urls, bank payment data and time, or an error message and code. The JSON "products" list is read
 * into stopList beside the returned cart. Every field except isSuccess is nullable.
 */
package app.order

import com.google.gson.annotations.SerializedName
import app.dto.CartEntity
import app.dto.CartItemEntity
import java.util.Date

internal data class OrderCreationResultEntity(
    @SerializedName("success") var isSuccess: Boolean,
    @SerializedName("cart") var cart: CartEntity?,
    @SerializedName("order_number") var number: String?,
    @SerializedName("order_id") var orderId: Int?,
    @SerializedName("payment_url") var url: String?,
    @SerializedName("qr_url") var qrUrl: String?,
    @SerializedName("payment_data") var paymentData: SbolPaymentData?,
    @SerializedName("t") var date: Date?,
    @SerializedName("error_message") var errorMessage: String?,
    @SerializedName("error_code") var errorCode: String?,
    @SerializedName("products") var stopList: List<CartItemEntity>?
) {

    /**
     * Holds the bank invoice id nested under "payment_data".
     */
    data class SbolPaymentData(
        @SerializedName("bank_invoice_id") var bankInvoiceId: String?
    )
}
