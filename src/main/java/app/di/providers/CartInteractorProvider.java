/*
 * Creates an OrderMapper2 on each get() from two providers, LocationMapper and PreferencesStore,
 * each wrapped so its value is resolved only when the mapper first asks for it.
 */
package app.di.providers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import presenter.provider.PreferencesStore;

public final class CartInteractorProvider implements Factory<OrderMapper2> {

    public final Provider<LocationMapper> cartStore;

    public final Provider<PreferencesStore> preferencesStore;

    public CartInteractorProvider(Provider<LocationMapper> cartStore, Provider<PreferencesStore> preferencesStore
    ) {
        this.cartStore = cartStore;
        this.preferencesStore = preferencesStore;
    }

    @Override
    public OrderMapper2 get() {
        // Argument order follows the OrderMapper2 constructor; each DoubleCheck.lazy caches its
        // own first result, and new wrappers are made per call, so separate mappers never share a
        // cached value.
        return newInstance(
                DoubleCheck.lazy(cartStore),
                DoubleCheck.lazy(preferencesStore)
        );
    }

    public static CartInteractorProvider create(Provider<LocationMapper> cartStore, Provider<PreferencesStore> preferencesStore) {
        return new CartInteractorProvider(cartStore, preferencesStore);
    }

    public static OrderMapper2 newInstance(Lazy<LocationMapper> cartStore, Lazy<PreferencesStore> preferencesStore
    ) {
        return new OrderMapper2(cartStore, preferencesStore);
    }

}
