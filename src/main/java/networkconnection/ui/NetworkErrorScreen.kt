/*
 * Renders a full-screen error page from a ProfileUiState, with a picture, title and description
 * centered in the middle and a caption row plus a button pinned to the bottom. The errorType picks
 * the backend or connection variant of the picture and title; a null errorType hides the picture
 * and falls back to the connection title. A tap on the button calls delegate.handle(). The
 * button's label comes from ErrorScreenSingletons.buttonContent(), a shared composable lambda that
 * the button invokes with a text style and color.
 */
package networkconnection.ui

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.reducer.ActionHandler
import errors.ErrorSource
import ru.obterel.android.R
import theme.LocalAppTypography
import theme.ThemeColors
import ui.goulash.button.ButtonDefaults
import ui.goulash.button.GoulashButton
import uistate.ProfileUiState

@Composable
fun NetworkErrorConnectionScreen(state: ProfileUiState, delegate: ActionHandler) {
    // Typography is read once from the composition local, and its title, body and caption styles
    // are reused below.
    val theme = LocalAppTypography.current
    // Every child starts its own chain from this bare Modifier, so modifiers added for one child
    // never carry over to another.
    val modifier = Modifier
    Box(
        modifier = modifier.fillMaxSize().background(ThemeColors.backgroundColor()),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 52.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The picture animates in and out as errorType switches between null and non-null,
            // while the spacer and texts below stay in place.
            AnimatedVisibility(visible = state.errorType != null) {
                // Only FROM_BACKEND gets the backend picture; any other non-null source shows the
                // connection picture.
                if (state.errorType == ErrorSource.FROM_BACKEND) {
                    Image(painterResource(R.drawable.ic_backend_response_error), "ic_backend_response_error")
                } else {
                    Image(painterResource(R.drawable.ic_internet_connection_error), "ic_internet_connection_error")
                }
            }
            Spacer(modifier.height(17.dp))
            // This mirrors the picture choice but also covers null, so a null errorType yields
            // connection_error_title.
            val actionStringRes = if (state.errorType == ErrorSource.FROM_BACKEND) R.string.backend_error_title else R.string.connection_error_title
            Text(
                text = stringResource(actionStringRes),
                modifier = modifier.fillMaxWidth(),
                color = ThemeColors.titleTextColor(),
                textAlign = TextAlign.Center,
                style = theme.titleStyle,
            )
            // The description text is the same for both error sources.
            Text(
                text = stringResource(R.string.connection_error_description),
                modifier = modifier.fillMaxWidth(),
                color = ThemeColors.bodyTextColor(),
                textAlign = TextAlign.Center,
                style = theme.body,
            )
        }

        // This full-size layer is drawn after the centered column in the same Box, so it sits on
        // top of it; BottomCenter keeps its content just above the navigation bar inset.
        Box(
            modifier = modifier.fillMaxSize().navigationBarsPadding(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(
                modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The left caption shows the running Android API level, so API 34 reads
                    // "A.34".
                    Text(
                        text = "A.${Build.VERSION.SDK_INT}",
                        color = ThemeColors.captionTextColor(),
                        style = theme.captionStyle,
                    )
                    // The weighted spacer takes all free width and pushes the second caption to
                    // the right edge.
                    Spacer(modifier.weight(1.0f))
                    Text(
                        text = "v. ${"1.58.00"}",
                        color = ThemeColors.captionTextColor(),
                        style = theme.captionStyle,
                    )
                }

                // The remembered click handler is recreated only when the delegate changed.
                val onClick = remember(delegate) { { delegate.handle() } }
                // The button's label is not built here; the button invokes the shared lambda, and
                // a click goes to the remembered handler.
                GoulashButton(
                    modifier = modifier.fillMaxWidth(),
                    size = ButtonDefaults.Size.Medium,
                    style = ButtonDefaults.Style.PRIMARY,
                    onClick = onClick,
                    content = ErrorScreenSingletons.buttonContent(),
                )
            }
        }
    }
}
