package profile

import app.reducer.ActionHandler

/**
 * Actions of the connection error screen: its button runs [onRetry]
 */
fun EditProfileViewModel.toNetworkErrorActions(onRetry: () -> Unit): ActionHandler =
    object : ActionHandler {
        // Runs onRetry on every press.
        override fun handle() {
            onRetry()
        }
    }
