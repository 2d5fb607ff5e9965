/*
 * Closed set of three singleton actions; VoidAction overrides its printed name to "Void".
 */
package app.checkout3

sealed interface AppAction {
    data object VoidAction : AppAction {
        override fun toString(): String = "Void"
    }

    data object RateTheApp : AppAction {
        override fun toString(): String = "RateTheApp"
    }

    data object UpdateRequired : AppAction {
        override fun toString(): String ="UpdateRequired"
    }
}
