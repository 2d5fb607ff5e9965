/*
 * Wraps an ArrayList behind the List interface while extending AtomicInteger to carry the element
 * count. Every call is delegated to items; the calls that add or remove elements then write the
 * new size with lazySet. size and isEmpty read that counter rather than the list.
 */
package app.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

// A list whose size is mirrored in the atomic value after every size-changing call.
public final class CountingList<T> extends AtomicInteger implements List<T>, RandomAccess {

    /**
     * items is public, and only calls made through this class update the counter.
     */
    public final ArrayList<T> items = new ArrayList<>();

    @Override public boolean add(T t) {
        boolean r = items.add(t);
        // lazySet is an ordered write that other threads may see later. It runs after the list
        // call, so the counter always follows the list's own size.
        lazySet(items.size());
        return r;
    }

    @Override public boolean addAll(Collection<? extends T> coll) {
        boolean r = items.addAll(coll);
        lazySet(items.size());
        return r;
    }

    @Override public void clear() {
        items.clear();
        lazySet(0);
    }

    @Override public boolean contains(Object o) { return items.contains(o); }

    @Override public boolean containsAll(Collection<?> coll) { return items.containsAll(coll); }

    /**
     * A CountingList is compared by its backing list, and any other object is compared with items
     * directly, so one holding [a, b] equals a plain ArrayList of [a, b]; hashCode agrees.
     */
    @Override public boolean equals(Object o) {
        return o instanceof CountingList
                ? items.equals(((CountingList) o).items)
                : items.equals(o);
    }

    @Override public T get(int index) { return items.get(index); }

    @Override public int hashCode() { return items.hashCode(); }

    @Override public int indexOf(Object o) { return items.indexOf(o); }

    /**
     * super.get() is AtomicInteger's value, not List.get(int); isEmpty is true exactly when the
     * last recorded size is zero.
     */
    @Override public boolean isEmpty() { return super.get() == 0; }

    @Override public Iterator<T> iterator() { return items.iterator(); }

    @Override public int lastIndexOf(Object o) { return items.lastIndexOf(o); }

    @Override public ListIterator<T> listIterator() { return items.listIterator(); }

    @Override public boolean remove(Object o) {
        boolean r = items.remove(o);
        lazySet(items.size());
        return r;
    }

    @Override public boolean removeAll(Collection<?> coll) {
        boolean r = items.removeAll(coll);
        lazySet(items.size());
        return r;
    }

    @Override public boolean retainAll( Collection<?> coll) {
        boolean r = items.retainAll(coll);
        lazySet(items.size());
        return r;
    }

    /**
     * Replacing an element leaves the size unchanged, so no counter write is needed.
     */
    @Override public T set(int index, T element) { return items.set(index, element); }

    @Override public int size() { return super.get(); }

    @Override public List<T> subList(int fromIndex, int toIndex) { return items.subList(fromIndex, toIndex); }

    @Override public Object[] toArray() { return items.toArray(); }

    @Override public String toString() { return items.toString(); }

    @Override public ListIterator<T> listIterator(int i) {
        return items.listIterator(i);
    }

    @Override public <T1 > T1[] toArray (T1[] a) {
        return items.toArray(a);
    }

    @Override public void add (int i , T t) {
        items.add(i, t);
        // An out-of-range index throws before this line, leaving the counter untouched and still
        // equal to the list size.
        lazySet(items.size());
    }

    @Override public boolean addAll (int i , Collection<? extends T> collection) {
        boolean r = items.addAll(i, collection);
        lazySet(items.size());
        return r;
    }

    @Override public T remove(int i) {
        T r = items.remove(i);
        lazySet(items.size());
        return r;
    }
}
