package api.request

import json.JsonName

data class OrderIdBody(
    @JsonName("order_id")
    var id: Int = 0
)
