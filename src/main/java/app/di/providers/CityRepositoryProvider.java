package app.di.providers;

import dagger.internal.Factory;

public final class CityRepositoryProvider implements Factory<CityRepository> {

    @Override
    public CityRepository get() {
        return newInstance();
    }

    public static CityRepositoryProvider create() {
        return SingletonHolder.instance;
    }

    public static CityRepository newInstance() {
        return new CityRepository();
    }

    public static final class SingletonHolder {
        public static final CityRepositoryProvider instance = new CityRepositoryProvider();
    }

}
