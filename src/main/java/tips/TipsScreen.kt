package tips

import android.content.Context
import ru.velrovio.sdk.TipsManager

/** Opens the tips screen of the courier or the restaurant ([layoutId]) for an order of [orderAmount]. */
fun TipsManager.Companion.show(context: Context, layoutId: String, orderAmount: Double?) {
    // A null orderAmount is passed on unchanged; the SDK decides what it means.
    start(context, layoutId, orderAmount)
}

/** Opens the tips screen, as [show] does, from the current order screen. */
fun TipsManager.Companion.openTipsScreen(context: Context, layoutId: String, orderSum: Double?) {
    show(context, layoutId, orderSum)
}
