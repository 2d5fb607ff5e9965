/*
 * Compose color resolved from a shared resource id.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import colors.ColorIds

/**
 * The getter is composable, so it can only be read during composition.
 */
val SystemOrange:Color
    @Composable
    get() = colorResource(id = ColorIds.systemOrange)
