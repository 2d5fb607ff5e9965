/*
 * Builds a RestaurantMapper per get() call, passing the WorkTimeMapper provider through unwrapped.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderInteractorProvider implements Factory<RestaurantMapper> {

    public final Provider<WorkTimeMapper> checkoutStore;

    public OrderInteractorProvider(Provider<WorkTimeMapper> checkoutStore
    ) {
        this.checkoutStore = checkoutStore;
    }

    @Override
    public RestaurantMapper get() {
        // No DoubleCheck.lazy here: the mapper receives the provider itself, so each of its get()
        // calls goes back to that provider instead of reusing a cached value.
        return newInstance(
                checkoutStore
        );
    }

    public static OrderInteractorProvider create(Provider<WorkTimeMapper> checkoutStore) {
        return new OrderInteractorProvider(checkoutStore);
    }

    public static RestaurantMapper newInstance(
            javax.inject.Provider<WorkTimeMapper> checkoutStore
    ) {
        return new RestaurantMapper(checkoutStore);
    }

}
