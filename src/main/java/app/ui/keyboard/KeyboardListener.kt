package app.ui.keyboard

/** Листенер для отслеживания нахождения экранной клавиатуры. */
abstract class KeyboardListener {
    /**
     * Колбек, срабатывающий при изменении нахождения клавиатуры на экране.
     * @param isVisible true если клавиатура на экране, false если не на экране.
     */
    open fun onKeyboardVisibilityChanged(isVisible: Boolean) {}

    /** Callback с вычисленным отступом снизу, который позволяет скроллу не перекрываться клавиатурой. */
    abstract fun onKeyboardOverlap(overlap: Int)
}
