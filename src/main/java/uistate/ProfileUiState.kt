package uistate

import errors.ErrorSource

/**
 * State of the connection error screen: the source of the shown error, null while there is none
 */
data class ProfileUiState(
    val errorType: ErrorSource? = null
)
