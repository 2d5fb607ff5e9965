/*
 * Returns a new CityPicker on each get(); the factory itself has no state and is shared through
 * create().
 */
package app.di.providers;

import dagger.internal.Factory;

public final class CityPickerProvider implements Factory<CityPicker> {

    @Override
    public CityPicker get() {
        return newInstance();
    }

    public static CityPickerProvider create() {
        return SingletonHolder.instance;
    }

    public static CityPicker newInstance() {
        return new CityPicker();
    }

    /**
     * Created on the first create() call; JVM class initialisation guarantees it happens only
     * once.
     */
    public static final class SingletonHolder {
        public static final CityPickerProvider instance = new CityPickerProvider();
    }

}
