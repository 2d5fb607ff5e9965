package app.loginflow

import auth.LoginType

data class UiLoginTypeModel (
    val data: LoginType, var selected: Boolean
)
