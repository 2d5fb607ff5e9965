/*
 * Each get() yields a freshly constructed DeliveryCache; the factory has no fields, so one shared
 * copy is returned by create().
 */
package app.di.providers;

import dagger.internal.Factory;

public final class DeliveryCacheProvider implements Factory<DeliveryCache> {

    @Override
    public DeliveryCache get() {
        return newInstance();
    }

    public static DeliveryCacheProvider create() {
        return SingletonHolder.instance;
    }

    public static DeliveryCache newInstance() {
        return new DeliveryCache();
    }

    /**
     * The JVM runs this class's initialiser once, on first access, producing the single factory.
     */
    public static final class SingletonHolder {
        public static final DeliveryCacheProvider instance = new DeliveryCacheProvider();
    }

}
