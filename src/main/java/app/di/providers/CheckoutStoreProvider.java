/*
 * Every get() constructs a fresh WorkTimeMapper; create() returns one shared factory because the
 * class holds no fields.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class CheckoutStoreProvider implements Factory<WorkTimeMapper> {

    @Override
    public WorkTimeMapper get() {
        return newInstance();
    }

    public static CheckoutStoreProvider create() {
        return SingletonHolder.instance;
    }

    public static WorkTimeMapper newInstance() {
        return new WorkTimeMapper();
    }

    /**
     * The JVM initialises this nested class only once, on first access, giving a single instance.
     */
    public static final class SingletonHolder {
        public static final CheckoutStoreProvider instance = new CheckoutStoreProvider();
    }

}
