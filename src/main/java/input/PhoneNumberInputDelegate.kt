package input

/**
 * What the phone number input reports to its screen
 */
interface PhoneNumberInputDelegate {

    /** @return whether the typed digits are accepted */
    fun onPhoneChanged(phone: String): Boolean

    /**
     * This is called both when the input gains focus and when it loses it.
     */
    fun onFocusChanged(isFocused: Boolean)
}
