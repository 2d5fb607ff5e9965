package validation

import android.util.Patterns

/**
 * Checks of the values the user types in forms
 */
object Validator {

    /**
     * Null and blank input is rejected before the pattern runs.
     */
    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
