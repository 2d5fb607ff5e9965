package profileui

import app.model.Address
import state.PhoneInputStateContract

/** The state of the profile screen: the address the user picked. */
data class ProfileUiState(
    val selectedAddress: Address? = null,
) : PhoneInputStateContract {

    /**
     * Returns a new state. The old one is left as it was.
     */
    fun withSelectedAddress(address: Address): ProfileUiState = copy(selectedAddress = address)
}
