package app.ui.keyboard

/** [dp] density-independent pixels in pixels of the screen. */
fun dpToPx(dp: Int): Int = dp.dpToPx()
