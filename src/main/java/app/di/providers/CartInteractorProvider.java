package app.di.providers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import preferences.PreferencesStore;

public final class CartInteractorProvider implements Factory<CartInteractor> {

    public final Provider<AnalyticsEvent> cartStore;

    public final Provider<PreferencesStore> preferencesStore;

    public CartInteractorProvider(Provider<AnalyticsEvent> cartStore, Provider<PreferencesStore> preferencesStore
    ) {
        this.cartStore = cartStore;
        this.preferencesStore = preferencesStore;
    }

    @Override
    public CartInteractor get() {
        return newInstance(
                DoubleCheck.lazy(cartStore),
                DoubleCheck.lazy(preferencesStore)
        );
    }

    public static CartInteractorProvider create(Provider<AnalyticsEvent> cartStore, Provider<PreferencesStore> preferencesStore) {
        return new CartInteractorProvider(cartStore, preferencesStore);
    }

    public static CartInteractor newInstance(Lazy<AnalyticsEvent> cartStore, Lazy<PreferencesStore> preferencesStore
    ) {
        return new CartInteractor(cartStore, preferencesStore);
    }

}
