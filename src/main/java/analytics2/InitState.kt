/*
 * Either initialized, carrying its init time, or not initialized.
 */
package analytics2

sealed interface InitState {
    class Initialized(val initTime: Long) : InitState
    data object NotInitialized : InitState
}
