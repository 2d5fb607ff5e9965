package api.request

class PaymentInfo(
    @C8.c_2("type")
    val type: String,
    @C8.c_2("change_from")
    val changeFrom: Int?,
    @C8.c_2("online")
    val onlineInfo: OnlineInfoBody?,
    @C8.c_2("is_qr_prepayment")
    val isQrPrepayment: Boolean
) {
    data class OnlineInfoBody(
        @C8.c_2("type")
        val type: String,
        @C8.c_2("token")
        val token: String?,
        @C8.c_2("cart_holder")
        val cardHolder: String?,
        @C8.c_2("save_card")
        val saveCard: Boolean?,
        @C8.c_2("card_id")
        val cardId: Int?
    )
}
