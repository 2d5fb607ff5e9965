package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderInteractorProvider implements Factory<OrderInteractor> {

    public final Provider<CheckoutStore> checkoutStore;

    public OrderInteractorProvider(Provider<CheckoutStore> checkoutStore
    ) {
        this.checkoutStore = checkoutStore;
    }

    @Override
    public OrderInteractor get() {
        return newInstance(
                checkoutStore
        );
    }

    public static OrderInteractorProvider create(Provider<CheckoutStore> checkoutStore) {
        return new OrderInteractorProvider(checkoutStore);
    }

    public static OrderInteractor newInstance(
            javax.inject.Provider<CheckoutStore> checkoutStore
    ) {
        return new OrderInteractor(checkoutStore);
    }

}
