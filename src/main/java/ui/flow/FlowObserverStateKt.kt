/*
 * Exposes a StateFlow to Compose as State through collectAsState, so composables reading it
 * recompose on each new value; context optionally sets where collection runs.
 */
package ui.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun <T> StateFlow<T>.observeAsState(
    context: CoroutineContext = EmptyCoroutineContext
): State<T> {
    return this.collectAsState(context = context)
}
