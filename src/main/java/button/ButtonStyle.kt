package button

import ui.goulash.button.ButtonDefaults

/**
 * Size and type of a [GoulashButton], named after the design system's sizes and styles
 */
object ButtonStyle {

    /**
     * Each constant wraps a design-system size, so only the sizes listed here can reach the
     * button.
     */
    enum class Size(val size: ButtonDefaults.Size) {
        Default(ButtonDefaults.Size.Medium),
    }

    enum class Type(val style: ButtonDefaults.Style) {
        PRIMARY(ButtonDefaults.Style.PRIMARY),
    }
}
