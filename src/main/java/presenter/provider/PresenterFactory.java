/*
 * Dagger factory for PreferencesStore: each get() builds a new store and hands it the
 * PromoTypeMapper provider wrapped as a Lazy.
 */
package presenter.provider;

import app.di.providers.PromoTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<PreferencesStore> {
    public final Provider<PromoTypeMapper> presenterProvider;

    public PresenterFactory(Provider<PromoTypeMapper> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PreferencesStore get() {
        // DoubleCheck.lazy defers the mapper until Lazy.get() is first called, then returns that
        // same mapper on every later call.
        return newInstance(dagger.internal.DoubleCheck.lazy(presenterProvider));
    }

    public static PresenterFactory create(Provider<PromoTypeMapper> presenterProvider) {
        return new PresenterFactory(presenterProvider);
    }

    public static PreferencesStore newInstance(dagger.Lazy<PromoTypeMapper> presenterProvider) {
        return new PreferencesStore(presenterProvider);
    }
}
