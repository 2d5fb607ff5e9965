/*
 * Returns a newly constructed PushServiceMapper from each get(); create() always supplies the same
 * factory, since it has no fields.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class ShippingMapperProvider implements Factory<PushServiceMapper> {

    @Override
    public PushServiceMapper get() {
        return newInstance();
    }

    public static ShippingMapperProvider create() {
        return SingletonHolder.instance;
    }

    public static PushServiceMapper newInstance() {
        return new PushServiceMapper();
    }

    /**
     * Set exactly once, when this nested class is first loaded.
     */
    public static final class SingletonHolder {
        public static final ShippingMapperProvider instance = new ShippingMapperProvider();
    }

}
