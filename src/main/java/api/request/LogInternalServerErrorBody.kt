package api.request

import json.JsonName

data class LogInternalServerErrorBody(

    @JsonName("partner")
    private val partner: String,
    @JsonName("level")
    private val level: String,
    @JsonName("message")
    private val message: String,
    @JsonName("uuid")
    private val uuid: String

)
