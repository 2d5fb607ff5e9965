/*
 * Gives a bottom sheet a fixed height derived from sheetOffset, which each subclass must supply.
 * onCreateDialog chooses a theme by whether the offset is positive and registers a show listener.
 * When the dialog is shown, setupBottomSheet finds the material sheet container, sets its height
 * and opens it fully expanded.
 */
package ru.obterel.android.view.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.keyboard.dpToPx
import ru.obterel.android.R

abstract class BaseSizedBottomSheet : BaseBottomSheet() {

    abstract override val sheetOffset: Int

    // Different dialog themes with and without a top offset
    fun getThemeResId(): Int {
        return if (sheetOffset > 0) {
            R.style.Theme_BottomSheet_WithOffset
        } else {
            R.style.Theme_BottomSheet_NoOffset
        }
    }

    fun applySheetHeight(bottomSheet: View) {
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
            // For example, heightPixels 2000 and a dpToPx result of 72 give a height of 1928,
            // while an offset of 0 or less fills the parent.
            height = if (this@BaseSizedBottomSheet.sheetOffset > 0) {
                val screenHeight = resources.displayMetrics.heightPixels
                screenHeight - dpToPx(this@BaseSizedBottomSheet.sheetOffset)
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    fun setupBottomSheet(dialogInterface: DialogInterface) {
        // The cast holds because the only caller is the show listener of the BottomSheetDialog
        // built below.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        val bottomSheet = 
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        // If the container view is not found, the sheet keeps its default size and state.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            applySheetHeight(it)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * This does not call super, so the maxHeight cap from BaseBottomSheet is not applied and the
     * height comes from applySheetHeight.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), getThemeResId())

        // Setup waits until show, when the sheet container is in the dialog's view tree.
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }

        return dialog
    }
}
