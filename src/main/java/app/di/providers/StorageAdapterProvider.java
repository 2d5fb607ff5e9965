/*
 * Produces a new StorageAdapter per get() call; being stateless, the factory is shared as one
 * instance through create().
 */
package app.di.providers;

import dagger.internal.Factory;

public final class StorageAdapterProvider implements Factory<StorageAdapter> {

    @Override
    public StorageAdapter get() {
        return newInstance();
    }

    public static StorageAdapterProvider create() {
        return SingletonHolder.instance;
    }

    public static StorageAdapter newInstance() {
        return new StorageAdapter();
    }

    /**
     * Initialised lazily and only once, through the JVM's class loading rules.
     */
    public static final class SingletonHolder {
        public static final StorageAdapterProvider instance = new StorageAdapterProvider();
    }

}
