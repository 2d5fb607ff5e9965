package app.di.providers;

import dagger.internal.Factory;

public final class DeliveryRepositoryProvider implements Factory<DeliveryRepository> {

    @Override
    public DeliveryRepository get() {
        return newInstance();
    }

    public static DeliveryRepositoryProvider create() {
        return SingletonHolder.instance;
    }

    public static DeliveryRepository newInstance() {
        return new DeliveryRepository();
    }

    public static final class SingletonHolder {
        public static final DeliveryRepositoryProvider instance = new DeliveryRepositoryProvider();
    }

}
