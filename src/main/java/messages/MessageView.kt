/*
 * Shows snackbars over a fragment's view. Every named variant forwards to one of the two show
 * overloads, and a fragment without a view shows nothing.
 */
package messages

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Messages of a screen, shown as a snackbar over its view for [Snackbar] durations (LENGTH_SHORT, LENGTH_LONG...). */
object MessageView {

    /**
     * Returns the object itself, so callers that ask for an instance get the single shared object.
     */
    val instance: MessageView
        get() = this

    fun show(fragment: Fragment, message: String, duration: Int) {
        // The view is null before onCreateView and after onDestroyView, so in those cases the
        // message is dropped without error.
        val view = fragment.view ?: return
        Snackbar.make(view, message, duration).show()
    }

    fun show(fragment: Fragment, @StringRes message: Int, duration: Int) {
        // Resolves the resource through the fragment; getString throws when the fragment is not
        // attached to a context.
        show(fragment, fragment.getString(message), duration)
    }

    fun showMessage(fragment: Fragment, @StringRes message: Int, duration: Int) {
        show(fragment, message, duration)
    }

    fun showResMessage(fragment: Fragment, @StringRes message: Int, duration: Int) {
        show(fragment, message, duration)
    }

    fun showTextMessage(fragment: Fragment, message: String, duration: Int) {
        show(fragment, message, duration)
    }

    fun showError(fragment: Fragment, message: String, duration: Int) {
        show(fragment, message, duration)
    }
}
