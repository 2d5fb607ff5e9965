package presenter.provider;

import app.di.providers.PromoTypeMapper;

import f9.b_2;
import f9.e_2;

public final class PresenterFactory implements b_2<PreferencesStore> {
    public final e_2<PromoTypeMapper> presenterProvider;

    public PresenterFactory(e_2<PromoTypeMapper> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PreferencesStore get() {
        return newInstance(f9.a_2.b(presenterProvider));
    }

    public static PresenterFactory create(e_2<PromoTypeMapper> presenterProvider) {
        return new PresenterFactory(presenterProvider);
    }

    public static PreferencesStore newInstance(e9.a_2<PromoTypeMapper> presenterProvider) {
        return new PreferencesStore(presenterProvider);
    }
}
