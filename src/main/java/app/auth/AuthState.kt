/*
 * A user is either authorized, carrying its User, or unauthorized with no data.
 */
package app.auth

import app.model.User

/**
 * Состояние авторизации пользователя
 */
sealed class AuthState {

    data class Authorized(val user: User) : AuthState()

    object Unauthorized : AuthState()
}
