package app.order

import C8.c_2

data class ScoreOrdersInfoEntity(
    @c_2("data") val ordersInfo: OrderInfoEntity?
)
