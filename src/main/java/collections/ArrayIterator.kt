/*
 * Bidirectional iterator over an array, with bounds taken from IndexedIterator. next reads and
 * then advances index, while previous steps back and then reads.
 */
package collections

import java.util.NoSuchElementException

internal class ArrayIterator<T> internal constructor(val buffer: Array<T>, index: Int, size: Int) : IndexedIterator<T>(index, size) {
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return buffer[index++]
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        return buffer[--index]
    }
}
