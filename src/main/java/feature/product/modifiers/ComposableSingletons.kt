package feature.product.modifiers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.nutrients.ui.SpacerHeight

/**
 * Shared lambda instance adding 88.dp of space as a list item.
 */
object ComposableSingletons {
    // List item that only adds vertical space.
    val modifiersLambda: @Composable (LazyItemScope.() -> Unit) = {
        SpacerHeight(88.dp)
    }
}
