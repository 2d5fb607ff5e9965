package app.di.providers;

import dagger.internal.Factory;

public final class AddressSourceProvider implements Factory<AddressSource> {

    @Override
    public AddressSource get() {
        return newInstance();
    }

    public static AddressSourceProvider create() {
        return SingletonHolder.instance;
    }

    public static AddressSource newInstance() {
        return new AddressSource();
    }

    public static final class SingletonHolder {
        public static final AddressSourceProvider instance = new AddressSourceProvider();
    }

}
