/*
 * Hides the soft keyboard through InputMethodManager, using a token from the dialog's window.
 */
package util

import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Hides the on-screen keyboard shown for this dialog's window. */
fun Dialog?.hideKeyboard() {
    // A null dialog, or one without a window, does nothing.
    val dialog = this ?: return
    val window = dialog.window ?: return
    // Falls back to the decor view so that a window token exists even when no view has focus.
    val view = window.currentFocus ?: window.decorView
    val imm = dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
