package profileui

import app.model.Address
import state.Action

/** What the user does on the profile screen. */
sealed interface ProfileAction : Action {

    /** The user picked one of their addresses. */
    data class SelectAddress(val addressSelected: Address) : ProfileAction
}
