package app.order.repeat

import C8.c_2

internal data class RepeatLastOrderBody(
    @c_2("replace") val replace: Boolean,
    @c_2("orderId") val orderId: String?,
    @c_2("owner") val owner: String?,
    @c_2("check_stop") val stopListStrategy: String?
)
