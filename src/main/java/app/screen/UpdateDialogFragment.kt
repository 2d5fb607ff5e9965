/*
 * A bottom sheet about an app update, whose title and body are chosen by the tag of the screen
 * that opened it. Its button reports the source screen to analytics, posts a true result under a
 * fixed request key and dismisses. Every dismissal, including that one, then posts false under the
 * same key, so a started listener sees true followed by false.
 */
package app.screen

import analytics2.AnalyticsEvent
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogNewUpdateHomeBinding
import ru.obterel.android.feature.catalog.screens.home.HomeFragment
import ru.obterel.android.feature.order.current.OrderFragmentRemake
import ru.obterel.android.view.base.BaseBottomSheet
import app.ui.base.viewBinding

class UpdateDialogFragment : BaseBottomSheet() {
    override val layoutResId: Int get() = R.layout.dialog_new_update_home
    private val binding by viewBinding(DialogNewUpdateHomeBinding::bind)
    /**
     * This is empty until onViewCreated reads the arguments. An unknown tag keeps the layout's own
     * texts and sends no analytics event.
     */
    private var tagFrom: String = ""
    private fun onCloseClick(view: View) {
        reportSourceScreen()
        // The request and result key strings must match those used by whoever listens for this
        // result.
        setFragmentResult("NewUpdateHomeDialog.REQUEST_KEY", bundleOf("NewUpdateHomeDialog.RESULT_KEY" to true))
        this.dismiss()
    }

    private fun reportSourceScreen() {
        // Maps the tag to the canonical class name of the opening screen; for example,
        // "catalog_main" gives HomeFragment's name. Any other tag gives "", which suppresses the
        // event below.
        val sourceScreenName: String =
            when (tagFrom) {
                "catalog_main" -> {
                    HomeFragment::class.java.canonicalName
                }
                "OrderFragmentRemake" -> {
                    OrderFragmentRemake::class.java.canonicalName
                }
                else -> ""
            }
        if (sourceScreenName?.isNotEmpty() == true) {
            analytics.track(
                AnalyticsEvent.UPDATE_APP,
                mapOf(
                    "viewType" to "MODAL",
                    "source_screen_name" to sourceScreenName
                )
            )
        }
    }

    /**
     * DialogFragment.dismiss ends up here as well, so this false follows the true posted in
     * onCloseClick.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult("NewUpdateHomeDialog.REQUEST_KEY", bundleOf("NewUpdateHomeDialog.RESULT_KEY" to false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set; newInstance always sets them.
        tagFrom = requireArguments().getString("NewUpdateHomeDialog.TagFrom", "")
        if (tagFrom == "catalog_main") {
            this.binding.bodyView.text = getString(R.string.new_update_dialog_fragment_body)
            this.binding.titleView.text = getString(R.string.new_update_dialog_fragment_title)
        } else if (tagFrom == "OrderFragmentRemake") {
            this.binding.bodyView.text = getString(R.string.new_update_dialog_fragment_body_order)
            this.binding.titleView.text = getString(R.string.new_update_dialog_fragment_title_order)
        }
        this.binding.button.setOnClickListener {
            this.onCloseClick(it)
        }
    }

    companion object {
        fun newInstance(tagFrom: String): UpdateDialogFragment =
            UpdateDialogFragment().apply {
                val extras = Bundle(1)
                // The key must match the one read in onViewCreated, and the tag must be
                // "catalog_main" or "OrderFragmentRemake" to get specific texts and analytics.
                extras.putString("NewUpdateHomeDialog.TagFrom", tagFrom)
                arguments = extras
            }
    }
}
