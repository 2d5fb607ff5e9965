package inject;

/**
 * Provider of a binding in the hand-written components (Dagger's provider under the name they use).
 */
public interface DaggerProvider<T> extends dagger.internal.Provider<T> {
}
