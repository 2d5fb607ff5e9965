/*
 * Each call to get() constructs a new LocaleSource; create() shares one factory object, as there
 * is nothing to configure.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class LocaleSourceProvider implements Factory<LocaleSource> {

    @Override
    public LocaleSource get() {
        return newInstance();
    }

    public static LocaleSourceProvider create() {
        return SingletonHolder.instance;
    }

    public static LocaleSource newInstance() {
        return new LocaleSource();
    }

    /**
     * Initialised by the JVM on the first create() call and never replaced.
     */
    public static final class SingletonHolder {
        public static final LocaleSourceProvider instance = new LocaleSourceProvider();
    }

}
