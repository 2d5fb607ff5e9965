package modal

import android.view.View
import com.google.android.material.snackbar.Snackbar
import ru.obterel.android.R

/**
 * The hint about the bonuses an order earns, over [root]: [show] with the numbers remembers them,
 * [show] without arguments puts the hint on screen (once the user has scrolled the catalog far enough).
 */
class BonusesController(private val root: View) {

    private var bonusesPercent = 0
    private var sizeOfBonuses = 0
    private var onCloseClickListener: (() -> Unit)? = null

    /**
     * This only stores the numbers. Nothing appears until show() is called.
     */
    fun show(bonusesPercent: Int, sizeOfBonuses: Int) {
        this.bonusesPercent = bonusesPercent
        this.sizeOfBonuses = sizeOfBonuses
    }

    fun show() {
        // Zero or a negative percent shows no hint. Before the first show(percent, size) the
        // percent is 0, so show() does nothing.
        if (bonusesPercent <= 0) return
        val text = root.context.getString(R.string.home_bonuses_hint, bonusesPercent, sizeOfBonuses)
        Snackbar.make(root, text, Snackbar.LENGTH_LONG)
            .setAction(R.string.home_bonuses_hint_close) { onCloseClickListener?.invoke() }
            .show()
    }

    /**
     * Replaces any earlier listener. Without one, the close action only dismisses the snackbar.
     */
    fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClickListener = listener
    }
}
