package api.request

import json.JsonName
import java.util.Date

data class CreateBonusCardBody(
    @JsonName("phone")
    private val phone: String,
    @JsonName("email")
    private val email: String,
    @JsonName("birthdate")
    private val birthdate: Date,
    @JsonName("name")
    private val name: String,
    @JsonName("bonus_register")
    private val value: Boolean
)
