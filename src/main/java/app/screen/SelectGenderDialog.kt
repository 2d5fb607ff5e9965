/*
 * Presents a bottom sheet with two options under a Compose toolbar and reports the pick as an Int
 * under RESULT_KEY on REQUEST_KEY. One option sends 1, the other sends 2, and each then closes the
 * sheet. onViewCreated first wires the click listeners, then fills the ComposeView with a modal
 * toolbar whose title comes from a string resource.
 */
package app.screen

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogSelectGenderBinding
import ru.obterel.android.view.base.BaseBottomSheet
import toolbar.Toolbar
import ui.toolbar.PresentationMode
import ui.toolbar.ToolbarState
import app.ui.base.viewBinding

class SelectGenderDialog : BaseBottomSheet() {

    companion object Factory {
        const val REQUEST_KEY = "ru.goulash.skyfood.SelectGenderDialog.request_key"
        const val RESULT_KEY = "ru.goulash.skyfood.SelectGenderDialog.result_key"

        fun create(): SelectGenderDialog {
            return SelectGenderDialog()
        }
    }

    val binding by viewBinding(DialogSelectGenderBinding::bind)

    override val layoutResId: Int? get() = R.layout.dialog_select_gender

    private fun initCompose() {
        // The state is built each time the view is created, so the title is read from resources
        // again after every view recreation.
        val toolbarState = ToolbarState(
            title = getString(R.string.profile_step_1_label)
        )
        binding.composeView.apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // when the ComposeView detaches. This keeps it in step with a view that can be
            // recreated while the dialog instance lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Toolbar(
                    state = toolbarState,
                    presentationMode = PresentationMode.MODAL
                )
            }
        }
    }

    private fun setupClickListeners() {
        binding.secondRadioButton.setOnClickListener {
            onFirstOptionClicked(it)
        }
        binding.radioButton.setOnClickListener {
            onSecondOptionClicked(it)
        }
    }

    private fun onFirstOptionClicked(view: View) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY to 1
            )
        )
        dismiss()
    }

    private fun onSecondOptionClicked(view: View) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY to 2
            )
        )
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        initCompose()
    }

}
