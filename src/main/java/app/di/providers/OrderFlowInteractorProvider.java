package app.di.providers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderFlowInteractorProvider implements Factory<OrderFlowInteractor> {

    public final Provider<OrderInteractor> orderInteractor;

    public final Provider<CheckoutStore> checkoutStore;

    public final Provider<AddressInteractor> addressInteractor;

    public OrderFlowInteractorProvider(Provider<OrderInteractor> orderInteractor, Provider<CheckoutStore> checkoutStore, Provider<AddressInteractor> addressInteractor) {
        this.orderInteractor = orderInteractor;
        this.checkoutStore = checkoutStore;
        this.addressInteractor = addressInteractor;
    }

    @Override
    public OrderFlowInteractor get() {
        return newInstance(
                DoubleCheck.lazy(orderInteractor),
                DoubleCheck.lazy(checkoutStore),
                DoubleCheck.lazy(addressInteractor)
        );
    }

    public static OrderFlowInteractorProvider create(Provider<OrderInteractor> orderInteractor, Provider<CheckoutStore> checkoutStore, Provider<AddressInteractor> addressInteractor) {
        return new OrderFlowInteractorProvider(orderInteractor, checkoutStore, addressInteractor);
    }

    public static OrderFlowInteractor newInstance(Lazy<OrderInteractor> orderInteractor, Lazy<CheckoutStore> checkoutStore, Lazy<AddressInteractor> addressInteractor) {
        return new OrderFlowInteractor(orderInteractor, checkoutStore, addressInteractor);
    }

}
