/*
 * Declares a single operation, handle, which takes no input and returns nothing.
 */
package app.reducer

interface ActionHandler {
    fun handle()
}
