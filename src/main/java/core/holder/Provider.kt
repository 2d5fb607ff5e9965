package core.holder

/**
 * Supplies a component instance.
 */
public interface Provider<out C> {

    /**
     * Returns a component of type [C].
     */
    public fun get(): C
}
