/*
 * Each get() returns a new SessionState; the factory holds no state, so create() always gives back
 * one shared instance.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class SessionStateProvider implements Factory<SessionState> {

    @Override
    public SessionState get() {
        return newInstance();
    }

    public static SessionStateProvider create() {
        return SingletonHolder.instance;
    }

    public static SessionState newInstance() {
        return new SessionState();
    }

    /**
     * Created on first access by JVM class initialisation, which runs only once.
     */
    public static final class SingletonHolder {
        public static final SessionStateProvider instance = new SessionStateProvider();
    }

}
