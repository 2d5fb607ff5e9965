package phoneaction

import state.Action

/**
 * Actions of the phone number input
 */
sealed class PhoneNumberInputAction : Action {

    /** The digits of the phone were changed */
    data class PhoneChanged(val phone: String) : PhoneNumberInputAction()
}
