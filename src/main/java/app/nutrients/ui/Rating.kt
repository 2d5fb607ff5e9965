/*
 * Shows a rating as a 16 dp filled star, a 2 dp gap and then the value with one decimal place. The
 * row is padded, and both the icon and the text use the theme's content colour.
 */
package app.nutrients.ui

import theme.ThemeColors
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import android.annotation.SuppressLint
import theme.LocalAppTheme
import icons.Drawables
import androidx.compose.runtime.Composable

// Rating display component with star icon
@SuppressLint("DefaultLocale")
@Composable
fun Rating(rating: Float, modifier: Modifier = Modifier) {
  // The current app theme supplies only the text style used for the number.
  val theme = LocalAppTheme.current

  Row(
    modifier = modifier.padding(horizontal = 4.dp, vertical = 2.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Icon(
      painter = painterResource(Drawables.starFill),
      contentDescription = "ic_star_fill_l",
      modifier = Modifier.size(16.dp),
      tint = ThemeColors.contentColor()
    )
    Spacer(modifier = Modifier.size(2.dp))
    // String.format follows the device's default locale, so some locales give a comma. Replacing
    // the comma keeps a period: for example, 3.96f becomes "4,0" under such a locale and then
    // "4.0".
    Text(
      text = String.format("%.1f", rating).replace(",", "."),
      color = ThemeColors.contentColor(),
      style = theme.ratingTextStyle
    )
  }
}
