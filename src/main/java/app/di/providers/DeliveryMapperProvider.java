/*
 * Produces a new DeliveryMapper from every get() or newInstance() call; create() returns the one
 * shared factory held below.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class DeliveryMapperProvider implements Factory<DeliveryMapper> {

    @Override
    public DeliveryMapper get() {
        return newInstance();
    }

    public static DeliveryMapperProvider create() {
        return SingletonHolder.instance;
    }

    public static DeliveryMapper newInstance() {
        return new DeliveryMapper();
    }

    /**
     * Built once, when create() first loads this nested class, and returned unchanged afterwards.
     */
    public static final class SingletonHolder {
        public static final DeliveryMapperProvider instance = new DeliveryMapperProvider();
    }

}
