/*
 * Shows a department's legal details in a bottom sheet, using a model that newInstance stores in
 * the arguments. When the view is created, the model is read lazily, turned into multi-line text
 * by buildLegalText and shown in the body. The same text is then handed to the close, copy and
 * share buttons. If no model can be read, the sheet dismisses itself before any listener is set.
 */
package department

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogDepartmentLegalInfoBinding
import ru.obterel.android.model.DepartmentInfoModel.LegalDetailsModel
import ru.obterel.android.view.base.BaseBottomSheet
import app.ui.base.viewBinding

class DepartmentLegalInfoDialog : BaseBottomSheet() {
    override val layoutResId: Int get() = R.layout.dialog_department_legal_info

    val binding: DialogDepartmentLegalInfoBinding by viewBinding(DialogDepartmentLegalInfoBinding::bind)
    /**
     * Read once, on first access. requireArguments throws when there are no arguments, and the
     * result is null when the key is missing or holds another type.
     */
    val legalDetails: LegalDetailsModel? by lazy {
        BundleCompat.getParcelable(
            requireArguments(),
            ARG_LEGAL_INFO,
            LegalDetailsModel::class.java,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialogBinding = binding
        super.onViewCreated(view, savedInstanceState)
        val details = legalDetails
        // Only a null model leads to dismissal. A model with all four fields blank gives an empty,
        // non-null string, so the sheet stays open.
        val legalInfoText = details?.let(::buildLegalText)
        if (legalInfoText == null) {
            dismiss()
            return
        }
        dialogBinding.bodyView.text = legalInfoText
        bindClickListeners(legalInfoText)
    }

    /**
     * Appends the non-blank fields in the order title, inn, kpp, bik, adding a line break only
     * when a later field is non-blank, so the text never ends with a break. Example: title "A",
     * inn null, kpp "K", bik "" gives "A", a break, then "K".
     */
    fun buildLegalText(details: LegalDetailsModel): String = buildString {
        with(details) {
            if (!title.isNullOrBlank()) {
                append(title)
                if (anyBlank(inn, kpp, bik)) appendLine()
            }
            if (!inn.isNullOrBlank()) {
                append(inn)
                if (anyBlank(kpp, bik)) appendLine()
            }
            if (!kpp.isNullOrBlank()) {
                append(kpp)
                if (anyBlank(bik)) appendLine()
            }
            if (!bik.isNullOrBlank()) {
                append(bik)
            }
        }
    }

    fun bindClickListeners(legalInfoText: String) {
        val dialogBinding = binding
        dialogBinding.secondButton.setOnClickListener { dismiss() }

        val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        dialogBinding.secondButton2.setOnClickListener {
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    "Legal Info Department",
                    legalInfoText,
                )
            )
            // The check icon replaces the end icon after copying, and no listener here switches it
            // back.
            dialogBinding.secondButton2.setEndIconDrawable(R.drawable.ic_check)
        }

        dialogBinding.secondButton3.setOnClickListener {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, legalInfoText)
                type = "text/plain"
            }
            // The chooser title may be null.
            startActivity(Intent.createChooser(sendIntent, legalDetails?.title))
        }
    }

    // True when at least one of the strings has visible content.
    fun anyBlank(vararg strings: String?): Boolean {
        // Returns false when given no arguments, and whitespace-only strings count as empty.
        return strings.any { !it.isNullOrBlank() }
    }

    companion object {
        private const val ARG_LEGAL_INFO = "ru.goulash.skyfood.DepartmentLegalInfoDialog.ARG_LEGAL_INFO"

        fun newInstance(info: LegalDetailsModel): DepartmentLegalInfoDialog {
            return DepartmentLegalInfoDialog().apply {
                arguments = bundleOf(
                    ARG_LEGAL_INFO to info,
                )
            }
        }
    }
}
