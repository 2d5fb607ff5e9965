/*
 * Holds the Compose text styles as a data class with defaults and exposes alias getters over those
 * few styles. The styles are provided through LocalAppTypography, which the companion's composable
 * getters read. Changing a base style with copy changes every alias built on it.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the app theme
 */
@Immutable
data class AppTypography(
    val headline: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold),
    val title: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.SemiBold),
    val titleBolder: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold),
    val subtitle: TextStyle = TextStyle(fontSize = 17.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold),
    val body: TextStyle = TextStyle(fontSize = 15.sp, lineHeight = 20.sp, fontWeight = FontWeight.Normal),
    val caption: TextStyle = TextStyle(fontSize = 13.sp, lineHeight = 16.sp, fontWeight = FontWeight.Normal),
    val button: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold),
) {
    /**
     * Aliases return the base fields: titleStyle and titleTextStyle both give title, and
     * bodyStyle, textStyle, primaryTextStyle and valueStyle all give body.
     */
    val titleStyle: TextStyle
        get() = title

    val captionStyle: TextStyle
        get() = caption

    val primaryTextStyle: TextStyle
        get() = body

    val textStyle: TextStyle
        get() = body

    val bodyStyle: TextStyle
        get() = body

    val headerStyle: TextStyle
        get() = subtitle

    val labelStyle: TextStyle
        get() = caption

    val valueStyle: TextStyle
        get() = body

    val ratingTextStyle: TextStyle
        get() = caption

    val titleTextStyle: TextStyle
        get() = title

    /** Styles of the current theme, for code outside a typography instance */
    companion object {
        /**
         * Builds a fresh default instance, so it ignores any typography provided through
         * LocalAppTypography.
         */
        val titleStyle: TextStyle
            get() = AppTypography().title

        /**
         * Reads the provided typography, or the defaults when none is provided; it can only be
         * called during composition.
         */
        @Composable
        fun title(): TextStyle = LocalAppTypography.current.title

        @Composable
        fun subtitle(): TextStyle = LocalAppTypography.current.subtitle

        @Composable
        fun body(): TextStyle = LocalAppTypography.current.body

        @Composable
        fun caption(): TextStyle = LocalAppTypography.current.caption
    }
}

/**
 * A static local, so providing a new value recomposes the whole subtree under the provider, not
 * only the places that read it.
 */
val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

/** The app theme's text styles under the name some screens use */
val LocalAppTheme = LocalAppTypography
