package app.di.providers;

import dagger.internal.Factory;

public final class ShippingMapperProvider implements Factory<ShippingMapper> {

    @Override
    public ShippingMapper get() {
        return newInstance();
    }

    public static ShippingMapperProvider create() {
        return SingletonHolder.instance;
    }

    public static ShippingMapper newInstance() {
        return new ShippingMapper();
    }

    public static final class SingletonHolder {
        public static final ShippingMapperProvider instance = new ShippingMapperProvider();
    }

}
