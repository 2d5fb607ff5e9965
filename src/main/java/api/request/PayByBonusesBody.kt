package api.request

import json.JsonName

data class PayByBonusesBody(
    @JsonName("paid_by_bonuses")
    private val value: Int?,
    @JsonName("all_bonuses")
    private val allBonuses: Boolean?
)
