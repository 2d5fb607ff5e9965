package api.request

import json.JsonName

class EntityIdBody(
    @JsonName("id")
    private val id: Int
)
