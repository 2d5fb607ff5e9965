/*
 * Returns a fresh DateParser from each get() or newInstance() call; with no dependencies, create()
 * hands every caller one shared factory object.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class AddressSourceProvider implements Factory<DateParser> {

    @Override
    public DateParser get() {
        return newInstance();
    }

    public static AddressSourceProvider create() {
        return SingletonHolder.instance;
    }

    public static DateParser newInstance() {
        return new DateParser();
    }

    /**
     * Loaded only on first access to create(), so the JVM builds the shared factory exactly once,
     * without explicit locking.
     */
    public static final class SingletonHolder {
        public static final AddressSourceProvider instance = new AddressSourceProvider();
    }

}
