package app.di.providers;

import dagger.internal.Factory;

public final class CheckoutStoreProvider implements Factory<CheckoutStore> {

    @Override
    public CheckoutStore get() {
        return newInstance();
    }

    public static CheckoutStoreProvider create() {
        return SingletonHolder.instance;
    }

    public static CheckoutStore newInstance() {
        return new CheckoutStore();
    }

    public static final class SingletonHolder {
        public static final CheckoutStoreProvider instance = new CheckoutStoreProvider();
    }

}
