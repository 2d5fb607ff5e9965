/*
 * A bottom sheet asks the user to confirm removing the profile, using an XML layout with a Compose
 * toolbar embedded in it. onViewCreated first fills the toolbar and then wires the Yes and No
 * buttons. Each button posts a result under REQUEST_KEY, with CONFIRM set to true or false, and
 * then dismisses. Because of this, a listener learns of a cancel as well as a confirm.
 */
package confirmation

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import toolbar.Toolbar
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogConfirmationRemoveProfileBinding
import ru.obterel.android.view.base.BaseBottomSheet
import theme.AppTypography
import ui.toolbar.PresentationMode
import ui.toolbar.ToolbarState
import app.ui.base.viewBinding

class RemoveProfileDialogFragment: BaseBottomSheet(){
  companion object {
    const val REQUEST_KEY = "ru.goulash.skyfood.ConfirmationRemoveProfileDialog.REQUEST_KEY"
    const val CONFIRM = "ru.goulash.skyfood.ConfirmationRemoveProfileDialog.CONFIRM"
  }
  override val layoutResId: Int
    get() = R.layout.dialog_confirmation_remove_profile
  val binding: DialogConfirmationRemoveProfileBinding by viewBinding(
    DialogConfirmationRemoveProfileBinding::bind
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initCompose()
    setupClickListeners()
  }

  /**
   * The title and subtitle strings are resolved once, outside setContent, so the toolbar
   * composable receives a fixed ToolbarState rather than looking up resources on each
   * recomposition.
   */
  private fun initCompose() {
    val toolbarState = ToolbarState(
      title = getString(R.string.toolbar_title_remove_profile_confirmation),
      subtitle = getString(R.string.toolbar_subtitle_remove_profile_confirmation)
    )

    binding.composeView.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        Toolbar(
          state = toolbarState,
          presentationMode = PresentationMode.MODAL,
          titleStyle = AppTypography.titleStyle,
        )
      }
    }
  }

  private fun setupClickListeners() {
    binding.btnYes.setOnClickListener(::onConfirmClicked)
    binding.btnNo.setOnClickListener(::onCancelClicked)
  }

  /**
   * The unused View parameter exists only so that this method fits View.OnClickListener when
   * passed as a function reference.
   */
  private fun onConfirmClicked(@Suppress("UNUSED_PARAMETER") view: View) {
    setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM to true))
    dismiss()
  }

  private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
    setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM to false))
    dismiss()
  }
}
