/*
 * Pairs a login type with a mutable selection flag for the picker.
 */
package app.loginflow

import app.auth.LoginType2 as LoginType

data class UiLoginTypeModel (
    val data: LoginType, var selected: Boolean
)
