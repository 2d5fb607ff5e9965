package api.request

data class SendSmsBody(
    @C8.c_2("phone")
    val phone: String,
    @C8.c_2("verify_type")
    val verifyType: String,
    @C8.c_2("bonus_register")
    val bonus: Boolean
)
