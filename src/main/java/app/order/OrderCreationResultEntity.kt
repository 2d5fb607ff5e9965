package app.order

import C8.c_2
import app.dto.CartEntity
import app.dto.CartItemEntity
import java.util.Date

data class OrderCreationResultEntity(
    @c_2("success") var isSuccess: Boolean,
    @c_2("cart") var cart: CartEntity?,
    @c_2("order_number") var number: String?,
    @c_2("order_id") var orderId: Int?,
    @c_2("payment_url") var url: String?,
    @c_2("qr_url") var qrUrl: String?,
    @c_2("payment_data") var paymentData: SbolPaymentData?,
    @c_2("t") var date: Date?,
    @c_2("error_message") var errorMessage: String?,
    @c_2("error_code") var errorCode: String?,
    @c_2("products") var stopList: List<CartItemEntity>?
) {

    data class SbolPaymentData(
        @c_2("bank_invoice_id") var bankInvoiceId: String?
    )
}
