/*
 * Base for persistent lists that builds membership, iteration and removal on indexOf,
 * listIterator(index) and removeAt. Each change returns a new list or this instance.
 */
package collections

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

/** Implements common list functions. */
internal abstract class AbstractPersistentList<E> : AbstractList<E>(), PersistentList<E> {

    override fun addAll(elements: Collection<E>): PersistentList<E> =
            @Suppress("DEPRECATION")
            builder().apply {
                addAll(elements)
            }.build()

    override fun contains(element: E): Boolean = indexOf(element) != -1

    override fun containsAll(elements: Collection<E>) =
            elements.all { element -> contains(element) }

    override fun iterator(): Iterator<E> = listIterator()

    override fun listIterator(): ListIterator<E> = listIterator(0)

    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> =
            super<PersistentList>.subList(fromIndex, toIndex)

    /**
     * Removes only the first match. When there is none, the same instance is returned unchanged.
     */
    override fun remove(element: E): PersistentList<E> {
        val index = indexOf(element)
        return if (index != -1) removeAt(index) else this
    }

    /**
     * Delegates to the predicate-based removeAll, dropping every element that is contained in
     * elements.
     */
    override fun removeAll(elements: Collection<E>): PersistentList<E> =
            removeAll { it in elements }

}
