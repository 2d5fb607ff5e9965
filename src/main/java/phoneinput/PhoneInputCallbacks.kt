package phoneinput

import input.PhoneNumberInputDelegate

/**
 * Callbacks of the login screen's phone input: the digits are accepted when they pass the validation
 */
interface PhoneInputCallbacks : PhoneNumberInputDelegate {

    fun validatePhone(phone: String): Boolean

    fun onPhoneFocusChanged(isFocused: Boolean)

    /**
     * The delegate's calls are routed here, so implementers supply only validatePhone and
     * onPhoneFocusChanged.
     */
    override fun onPhoneChanged(phone: String): Boolean = validatePhone(phone)

    override fun onFocusChanged(isFocused: Boolean) = onPhoneFocusChanged(isFocused)
}
