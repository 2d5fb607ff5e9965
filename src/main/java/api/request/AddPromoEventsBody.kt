package api.request

data class AddPromoEventsBody(
    @C8.c_2("promoevents_applied")
    val applied: List<Int>
)
