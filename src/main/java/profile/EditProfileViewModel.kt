package profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import errors.ApiErrors
import errors.ErrorSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uistate.ProfileUiState

/**
 * Holds the error the screen shows on its connection error screen
 */
class EditProfileViewModel(
    private val profileSource: ProfileSource
) : ViewModel() {

    private val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    /** Shows [error] on the error screen, or hides the screen when it is null */
    fun showError(error: Throwable?) {
        // Builds a new state, so every other field returns to its default. For example,
        // showError(null) clears all of them.
        _uiState.value = ProfileUiState(errorType = error?.let(::toErrorSource))
    }

    @Composable
    fun collectState(): State<ProfileUiState> = uiState.collectAsState()

    /**
     * Only the NETWORK type counts as a network error. Every other error is shown as coming from
     * the backend.
     */
    private fun toErrorSource(error: Throwable): ErrorSource =
        if (ApiErrors.fromThrowable(error).errorType == ApiErrors.ErrorType.NETWORK) {
            ErrorSource.FROM_NETWORK
        } else {
            ErrorSource.FROM_BACKEND
        }
}
