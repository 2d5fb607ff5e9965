package app.nutrients.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Vertical empty space of the given height. */
@Composable
fun SpacerHeight(height: Dp) {
  // Spacer is called by its full name since it isn't imported; only the height is set.
  androidx.compose.foundation.layout.Spacer(Modifier.height(height))
}
