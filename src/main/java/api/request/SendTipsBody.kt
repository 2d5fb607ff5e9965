package api.request

data class SendTipsBody(
    @C8.c_2("order_id")
    var orderId: Int = 0,
    @C8.c_2("amount")
    var amount: Int = 0,
    @C8.c_2(value = "gpay_token")
    var token: String? = null,
    @C8.c_2(value = "cloudpayment_token")
    var cloudpaymentToken: String? = null,
    @C8.c_2("cart_holder")
    var cardHolder: String? = null,
    @C8.c_2("save_card")
    var saveCard: Boolean? = null,
    @C8.c_2("card_id")
    var cardId: Int? = null
)
