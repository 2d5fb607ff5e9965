/*
 * Shows toasts for a fragment and does nothing when the fragment has no context, as when it is not
 * attached.
 */
package toast

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Short messages of a screen, shown as toasts. */
object ToastHelper {

    /**
     * duration goes straight to Toast, for example Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    fun showToast(fragment: Fragment, @StringRes messageId: Int, duration: Int) {
        val context = fragment.context ?: return
        Toast.makeText(context, messageId, duration).show()
    }

    fun showToast(fragment: Fragment, message: String, duration: Int) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, duration).show()
    }

    /**
     * Looks the same as showToast; no separate error styling is applied.
     */
    fun showErrorToast(fragment: Fragment, message: String, duration: Int) {
        showToast(fragment, message, duration)
    }
}
