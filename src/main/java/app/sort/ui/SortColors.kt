/*
 * Supplies the sort sheet's colors: background and text from the app theme, and the scrim from
 * Material 3's bottom sheet defaults.
 */
package app.sort.ui

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.ThemeColors

/** Colors of the sort sheet. */
@Composable
fun backgroundColor(): Color = ThemeColors.backgroundColor()

@Composable
fun textColor(): Color = ThemeColors.primaryContent()

/**
 * The opt-in is needed because BottomSheetDefaults is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun scrimColor(): Color = BottomSheetDefaults.ScrimColor
