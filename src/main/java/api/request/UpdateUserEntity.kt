package api.request

data class UpdateUserEntity(
    @C8.c_2("email")
    val email: String?,
    @C8.c_2("sex")
    val sex: Int?,
    @C8.c_2("name")
    val name: String?,
    @C8.c_2("birthdate")
    val birthdate: String?,
    @C8.c_2("phone")
    val phone: String?,
    @C8.c_2("subscribe_sms")
    val subscribeSms: Boolean?,
    @C8.c_2("subscribe_email")
    val subscribeEmail: Boolean?
)
