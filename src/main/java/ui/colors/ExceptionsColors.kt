/*
 * Exposes the Exceptions palette shades as Color properties. Each getter resolves its color
 * resource through colorResource on every read, so it can only be read inside a composition.
 */
package ui.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import palette.ColorTokens

val Exceptions100: Color
    @Composable
    get() = colorResource(ColorTokens.Exceptions100)

val Exceptions300: Color
    @Composable
    get() = colorResource(ColorTokens.Exceptions300)

val Exceptions400: Color
    @Composable
    get() = colorResource(ColorTokens.Exceptions400)

val Exceptions600: Color
    @Composable
    get() = colorResource(ColorTokens.Exceptions600)

val Exceptions900: Color
    @Composable
    get() = colorResource(ColorTokens.Exceptions900)
