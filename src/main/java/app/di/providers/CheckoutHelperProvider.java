/*
 * Hands out a new MenuMapper from every get(); create() returns a single shared factory, since
 * there is nothing to configure.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class CheckoutHelperProvider implements Factory<MenuMapper> {

    @Override
    public MenuMapper get() {
        return newInstance();
    }

    public static CheckoutHelperProvider create() {
        return SingletonHolder.instance;
    }

    public static MenuMapper newInstance() {
        return new MenuMapper();
    }

    /**
     * Built lazily on the first create() call, once, by the JVM's class initialisation rules.
     */
    public static final class SingletonHolder {
        public static final CheckoutHelperProvider instance = new CheckoutHelperProvider();
    }

}
