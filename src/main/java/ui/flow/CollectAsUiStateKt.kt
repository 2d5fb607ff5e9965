package ui.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** The screen state of a presenter or view model as Compose state, recomposing on each new value */
@Composable
fun <T> StateFlow<T>.collectAsUiState(): State<T> = collectAsState()
