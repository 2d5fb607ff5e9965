package api.request

data class AddPromocodeBody(
    @C8.c_2("promocode")
    val promocode: String
)
