package errors

import app.model.Address

/**
 * The server could not price or resolve the address; [userAddress] is what it did resolve, if anything.
 */
class AddressLoadException(
    message: String?,
    val userAddress: Address?,
) : RuntimeException(message)
