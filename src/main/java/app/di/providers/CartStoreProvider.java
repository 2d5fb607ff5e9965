/*
 * Each get() returns a newly built LocationMapper; this factory keeps no state, so create() reuses
 * one instance held below.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class CartStoreProvider implements Factory<LocationMapper> {

    @Override
    public LocationMapper get() {
        return newInstance();
    }

    public static CartStoreProvider create() {
        return SingletonHolder.instance;
    }

    public static LocationMapper newInstance() {
        return new LocationMapper();
    }

    /**
     * Class loading runs this initialiser exactly once, so every create() call sees the same
     * factory.
     */
    public static final class SingletonHolder {
        public static final CartStoreProvider instance = new CartStoreProvider();
    }

}
