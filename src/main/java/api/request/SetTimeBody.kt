package api.request

data class SetTimeBody(
    @C8.c_2("desired_time")
    val date: String?,
    @C8.c_2("check_stop")
    val checkStop: String?
)
