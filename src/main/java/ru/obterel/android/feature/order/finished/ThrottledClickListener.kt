package ru.obterel.android.feature.order.finished

import android.view.View

/**
 * Обработчик клика c защитой от быстрых повторных нажатий на кнопку повтора заказа.
 *
 * @param interval - минимальная задержка между обрабатываемыми нажатиями, мс
 * @param fragment - фрагмент, которому передаётся нажатие
 * */
class ThrottledClickListener(
    private val interval: Long,
    private val fragment: FinishedOrderFragment,
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks are dropped unless more than interval ms have passed since the last accepted one.
        // With interval 1000, a second click after 600 ms is ignored, and so is one after exactly
        // 1000 ms.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            fragment.onRepeatOrderRequested()
        }
    }
}
