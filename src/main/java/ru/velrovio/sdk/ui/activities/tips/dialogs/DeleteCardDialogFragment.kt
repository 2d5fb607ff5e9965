/*
 * Shows a confirmation dialog for deleting saved cards. It inflates its own layout into an
 * AlertDialog and returns that same view from onCreateView, so onViewCreated and the
 * view-lifecycle observers run on the dialog's content. Wording and button tint come from the
 * activity-scoped TipsViewModel. Confirming notifies a listener and then dismisses.
 */
package ru.velrovio.sdk.ui.activities.tips.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import ru.velrovio.sdk.AppResources
import ru.velrovio.sdk.helpers.CommonHelper
import ru.velrovio.sdk.ui.activities.tips.viewmodels.TipsViewModel

class DeleteCardDialogFragment : DialogFragment() {
    /**
     * Scoped to the activity, so the dialog reads the same saved cards and page data as its host
     * screen.
     */
    private val viewModel: TipsViewModel by activityViewModels()

    /**
     * Set only in newInstance and not saved in arguments, so it is null after the fragment is
     * recreated and the click handler's fallbacks apply.
     */
    private var listener: Listener? = null
    private var customView: View? = null

    interface Listener {
        fun onDeleteCard()
    }

    companion object {
        fun newInstance(listener: Listener? = null): DeleteCardDialogFragment {
            return DeleteCardDialogFragment().apply {
                this.listener = listener
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept in a field so onCreateView can hand this same view to the fragment.
        this.customView = layoutInflater.inflate(AppResources.layout.fragment_delete_card_dialog, null)
        return AlertDialog.Builder(requireContext())
            .setView(this.customView)
            .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return this.customView
    }

    override fun onDestroyView() {
        this.customView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = view.findViewById<TextView>(AppResources.Ids.title_textview)
        val message = view.findViewById<TextView>(AppResources.Ids.message_textview)
        val cancelButton = view.findViewById<View>(AppResources.Ids.cancel_button)
        val deleteButton = view.findViewById<View>(AppResources.Ids.delete_button)

        this.viewModel.savedCards.observe(viewLifecycleOwner) {
            val count = it.count()

            // Only exactly one card gets the singular text; zero or several cards use the
            // multi-card wording.
            if (count == 1) {
                title.setText(AppResources.string.dialog_delete_card_title)
                message.setText(AppResources.string.dialog_delete_card_description)
            } else {
                title.setText(AppResources.string.dialog_delete_card_multi_title)
                message.setText(AppResources.string.dialog_delete_card_multi_description)
            }
        }

        cancelButton.setOnClickListener {
            this.dismiss()
        }

        // Resolves the receiver in order: the explicit listener, then the parent fragment, then
        // the activity; if none implements Listener, it only dismisses.
        deleteButton.setOnClickListener {
            (this.listener ?: parentFragment as? Listener ?: activity as? Listener)?.onDeleteCard()
            this.dismiss()
        }

        this.viewModel.paymentPageData.observe(viewLifecycleOwner) {
            // Uses colorAccent when the page data or its buttonsColor is null.
            val tintColor = it?.buttonsColor ?: requireContext().getColor(AppResources.color.colorAccent)
            CommonHelper.setViewTint(cancelButton, tintColor)
            CommonHelper.setViewTint(deleteButton, tintColor)
        }
    }
}
