// Stand-in for the tips SDK's TipsManager (its payment screens are not in the tree and no registry serves the SDK): the tips screen is not available, so starting it only logs.
package ru.velrovio.sdk

import android.content.Context
import android.util.Log

class TipsManager {

    companion object {

        private const val TAG = "TipsManager"

        /** Starts the tips payment screen of the layout [layoutId], with the order's [amount] as a hint. */
        fun start(context: Context, layoutId: String, amount: Double?) {
            Log.w(TAG, "Tips screen is not available: layout $layoutId, amount $amount")
        }
    }
}
