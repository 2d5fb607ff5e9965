package button

import ui.goulash.button.ButtonDefaults

/**
 * Look of an [AppButton]
 */
object ButtonConfig {

    /** Style of the button, one of the design system's button styles */
    enum class ButtonStyle(val style: ButtonDefaults.Style) {
        /**
         * Each entry maps one to one to a design system style.
         */
        PRIMARY(ButtonDefaults.Style.PRIMARY),
        SECONDARY(ButtonDefaults.Style.SECONDARY),
        GHOST(ButtonDefaults.Style.GHOST),
        CLEAR(ButtonDefaults.Style.CLEAR),
    }

    /** Color set of the button */
    enum class Colors {
        /** The design system's colors of the button's style */
        Default,
    }
}
