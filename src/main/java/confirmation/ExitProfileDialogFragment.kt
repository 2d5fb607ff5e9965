/*
 * A bottom sheet asks the user to confirm leaving the profile, drawn entirely in Compose rather
 * than from a layout. onCreateView returns a ComposeView showing a title and two buttons. The
 * confirm button posts a fragment result under REQUEST_KEY with LOGOUT set to true and then
 * dismisses. The cancel button only dismisses, so a listener receives a result only on logout.
 * Button labels come from ExitProfileDialogLambdas.
 */
package confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import button.AppButton
import button.ButtonConfig
import ru.obterel.android.R
import ru.obterel.android.view.base.BaseBottomSheet
import theme.LocalAppTypography

class ExitProfileDialogFragment: BaseBottomSheet() {

  companion object {
    const val REQUEST_KEY = "ru.goulash.skyfood.ConfirmationExitProfileDialog.REQUEST_KEY"
    const val LOGOUT = "ru.goulash.skyfood.ConfirmationExitProfileDialog.LOGOUT"
  }

  /**
   * No layout resource is given here because the whole view is built in Compose by onCreateView
   * below.
   */
  override val layoutResId: Nothing?
    get() = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
    // The composition is disposed when the view tree's lifecycle is destroyed, which ties it to
    // the fragment's view rather than to the window.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      // The result is posted before dismiss so it is recorded while the fragment is still
      // attached; the cancel path posts nothing.
      ConfirmationExitProfileDialogCompose(
        logoutClick = {
          setFragmentResult(
            ExitProfileDialogFragment.REQUEST_KEY,
            bundleOf(ExitProfileDialogFragment.LOGOUT to true)
          )
          dismiss()
        },
        dismissClick = ::dismiss,
        modifier = Modifier
          .fillMaxWidth()
      )
    }
  }

  @Composable
  fun ConfirmationExitProfileDialogCompose(
    logoutClick: () -> Unit,
    dismissClick: () -> Unit,
    modifier: Modifier = Modifier
  ){
    val typography = LocalAppTypography.current
    Column(
      modifier = modifier,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = stringResource(R.string.exit_profile_dialog_title),
        color = colorResource(R.color.uk_gray_light),
        style = typography.primaryTextStyle,
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp, vertical = 24.dp)
      )

      AppButton(
        text = ExitProfileDialogLambdas.confirmLabelLambda,
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp, vertical = 8.dp),
        buttonColors = ButtonConfig.Colors.Default,
        style = ButtonConfig.ButtonStyle.PRIMARY,
        onClick = logoutClick
      )
      // This button has no top padding, so the gap below the confirm button comes only from that
      // button's 8dp bottom padding, which makes it 8dp rather than 16dp.
      AppButton(
        text = ExitProfileDialogLambdas.cancelLabelLambda,
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        buttonColors = ButtonConfig.Colors.Default,
        style = ButtonConfig.ButtonStyle.GHOST,
        onClick = dismissClick
      )
    }
  }
}
