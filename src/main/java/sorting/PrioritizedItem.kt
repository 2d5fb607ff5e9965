/*
 * Turns the priority flag into a property that defaults to false.
 */
package sorting

abstract class PrioritizedItem : OrderedItem() {
    open val isPrioritized = false
    override fun isPriority(): Boolean = isPrioritized
}
