/*
 * Turns a ProfileAction into the next ProfileUiState.
 */
package app.reducer

import profileui.ProfileAction
import profileui.ProfileUiState
import reducer.Reducer

class AddressSelectionReducer : Reducer<ProfileAction, ProfileUiState> {
    /**
     * The when has no else branch, so it compiles only while SelectAddress covers every
     * ProfileAction, and a new action needs a branch here.
     */
    override fun reduce(action: ProfileAction, state: ProfileUiState): ProfileUiState = when(action) {
        is ProfileAction.SelectAddress -> state.withSelectedAddress(action.addressSelected)
    }
}
