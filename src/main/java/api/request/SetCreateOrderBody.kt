package api.request

data class SetCreateOrderBody(
    @C8.c_2("delivery_address")
    val comment: OrderComment,

    @C8.c_2("payment_info")
    val paymentInfo: PaymentInfo,

    @C8.c_2("user_data")
    val userInfo: UserData
) {
    class OrderComment(
        @C8.c_2("comment")
        val comment: String?
    )

    class UserData(
        @C8.c_2("email")
        val email: String?
    )
}
