/*
 * Reacts to the repeat-order dialog's result by asking the fragment's presenter to repeat the
 * order.
 */
package ru.obterel.android.feature.order.current

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class RepeatOrderResultListener(
    private val f: OrderFragmentRemake
) : FragmentResultListener {
    override fun onFragmentResult(r: String, result: Bundle) {
        // The default 2 means a result without the key never triggers; only an explicit 1 does.
        if (r == "repeat_order" && result.getInt("repeat_order", 2) == 1) {
            f.presenter.repeatOrder(true)
        }
    }
}
