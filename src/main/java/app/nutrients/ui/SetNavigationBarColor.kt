/*
 * Paints the system navigation bar a given colour, white by default, with dark icons and without
 * enforced contrast.
 */
package app.nutrients.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SetNavigationBarColor(color: Color = Color.White) {
  val systemUiController = rememberSystemUiController()
  // The effect is keyed on Unit, so it runs once on entering composition and a later colour change
  // does not reapply it.
  LaunchedEffect(Unit) {
    systemUiController.setNavigationBarColor(
      color = color,
      darkIcons = true,
      navigationBarContrastEnforced = false
    )
  }
}
