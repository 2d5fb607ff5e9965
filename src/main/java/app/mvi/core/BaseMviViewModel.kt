/*
 * Holds screen state in a MutableStateFlow. dispatch runs an action through the reducer with the
 * current state, and the result replaces the stored value that Compose reads through viewState.
 */
package app.mvi.core

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import reducer.Reducer
import state.PhoneInputStateContract
import ui.flow.observeAsState

abstract class BaseMviViewModel<ViewModelState : PhoneInputStateContract, Action : state.Action>(
    initialState: ViewModelState,
    private val initialReducer: Reducer<Action, ViewModelState>,
) : ViewModel() {

    /**
     * Work runs on the main thread, starting at once when already on it. A failing child does not
     * cancel its siblings.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val state = MutableStateFlow(initialState)

    /**
     * Reduction runs synchronously, and the reducer must return a complete new state.
     */
    fun dispatch(action: Action): Unit = updateState(initialReducer.reduce(action, currentState))

    val currentState: ViewModelState
        get() = state.value

    fun updateState(newState: ViewModelState) {
        state.value = newState
    }

    @Composable
    fun viewState() = state.observeAsState()

    @Composable
    fun collectState() = viewState()

    override fun onCleared() {
        super.onCleared()
        // Stops all work launched in scope when the view model is cleared.
        scope.cancel()
    }
}
