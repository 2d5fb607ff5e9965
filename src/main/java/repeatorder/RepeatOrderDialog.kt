/*
 * Shows a bottom sheet with a Compose toolbar and two buttons. The first button reports the choice
 * to the caller through the fragment result API and then closes the sheet; the second only closes
 * it. The component injects the dialog in onCreate, and the view binding is read only in
 * onViewCreated, once the view exists.
 */
package repeatorder

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.di.AppScreensInjector
import app.ui.base.viewBinding
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogRepeatOrderBinding
import ru.obterel.android.view.base.BaseBottomSheet
import toolbar.Toolbar
import ui.toolbar.PresentationMode
import ui.toolbar.ToolbarState

/**
 * Asks to confirm repeating an order in place of the cart's items: the confirmation goes back as the
 * fragment result [REQUEST_KEY] holding [RESULT_REPLACE_CART]; the second button closes the dialog.
 */
class RepeatOrderDialog : BaseBottomSheet() {

    override val layoutResId: Int = R.layout.dialog_repeat_order

    private val binding by viewBinding(DialogRepeatOrderBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected members are set before the base
        // class's creation code runs.
        requireComponent(AppScreensInjector::class.java).injectRepeatOrder(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarState = ToolbarState(getString(R.string.repeat))
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's lifecycle, so the toolbar content
            // is released when the fragment is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                Toolbar(state = toolbarState, presentationMode = PresentationMode.MODAL)
            }
        }
        binding.button.setOnClickListener { sendResult(RESULT_REPLACE_CART) }
        // Dismisses without setting a result, so a listener for REQUEST_KEY receives nothing in
        // that case.
        binding.secondButton.setOnClickListener { dismiss() }
    }

    private fun sendResult(result: Int) {
        // The bundle uses REQUEST_KEY as its entry key as well, so a listener reads the choice
        // with getInt(REQUEST_KEY); the confirm button puts 1 there. The result is set before
        // dismiss, so it is posted even though the dialog closes.
        setFragmentResult(REQUEST_KEY, bundleOf(REQUEST_KEY to result))
        dismiss()
    }

    companion object {
        const val REQUEST_KEY = "repeat_order"
        /**
         * The only result value this dialog sends.
         */
        const val RESULT_REPLACE_CART = 1

        fun newInstance(): RepeatOrderDialog = RepeatOrderDialog()
    }
}
