/*
 * Exposes theme colors and a two-stop gradient as composable getters that resolve color resources
 * on every read. Because they call colorResource, they can be read only inside composition.
 */
package ui.colors.primary

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.res.ColorRes

val Primary: Color
    @Composable
    get() = colorResource(id = ColorRes.primary)

val PrimaryPush: Color
    @Composable
    get() = colorResource(id = ColorRes.primaryPush)

val Secondary: Color
    @Composable
    get() = colorResource(id = ColorRes.secondary)

val SecondaryPush: Color
    @Composable
    get() = colorResource(id = ColorRes.secondaryPush)

/**
 * The gradient runs from gradientStart at the left edge to gradientEnd across the full drawn
 * width.
 */
val horizontalLinearGradient: Brush
    @Composable
    get() = Brush.horizontalGradient(
        listOf(
            colorResource(id = ColorRes.gradientStart),
            colorResource(id = ColorRes.gradientEnd)
        )
    )
