/*
 * Spacer overloads that take a modifier, a plain number in dp, or a Dp value. The number and Dp
 * forms make a square.
 */
package app.nutrients.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Spacer(modifier: Modifier) {
  androidx.compose.foundation.layout.Spacer(modifier)
}

@Composable
fun Spacer(size: Number) {
  // Any Number goes through Float, so 8 and 8.0 both give an 8 dp square.
  androidx.compose.foundation.layout.Spacer(Modifier.size(size.toFloat().dp))
}

@Composable
fun Spacer(height: Dp) {
  androidx.compose.foundation.layout.Spacer(Modifier.size(height))
}
