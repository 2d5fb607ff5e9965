/*
 * Builds a new ContactInfoMapper for each get() call, while create() always gives back the same
 * stateless factory object.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class CityRepositoryProvider implements Factory<ContactInfoMapper> {

    @Override
    public ContactInfoMapper get() {
        return newInstance();
    }

    public static CityRepositoryProvider create() {
        return SingletonHolder.instance;
    }

    public static ContactInfoMapper newInstance() {
        return new ContactInfoMapper();
    }

    /**
     * Initialised once, the first time create() touches this class, and reused after that.
     */
    public static final class SingletonHolder {
        public static final CityRepositoryProvider instance = new CityRepositoryProvider();
    }

}
