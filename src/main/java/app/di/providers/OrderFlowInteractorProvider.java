/*
 * Assembles a VenueMapper from three providers, RestaurantMapper, WorkTimeMapper and
 * DepartmentInfoMapper, giving it Lazy handles so none of them is built until the mapper first
 * reads it. create() stores the providers; get() wraps them and delegates to newInstance, which
 * callers holding their own Lazy values can also use directly.
 */
package app.di.providers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderFlowInteractorProvider implements Factory<VenueMapper> {

    public final Provider<RestaurantMapper> orderInteractor;

    public final Provider<WorkTimeMapper> checkoutStore;

    public final Provider<DepartmentInfoMapper> addressInteractor;

    public OrderFlowInteractorProvider(Provider<RestaurantMapper> orderInteractor, Provider<WorkTimeMapper> checkoutStore, Provider<DepartmentInfoMapper> addressInteractor) {
        this.orderInteractor = orderInteractor;
        this.checkoutStore = checkoutStore;
        this.addressInteractor = addressInteractor;
    }

    @Override
    public VenueMapper get() {
        // Each wrapper caches its provider's first result for this VenueMapper only; the order
        // must match the constructor's parameters.
        return newInstance(
                DoubleCheck.lazy(orderInteractor),
                DoubleCheck.lazy(checkoutStore),
                DoubleCheck.lazy(addressInteractor)
        );
    }

    public static OrderFlowInteractorProvider create(Provider<RestaurantMapper> orderInteractor, Provider<WorkTimeMapper> checkoutStore, Provider<DepartmentInfoMapper> addressInteractor) {
        return new OrderFlowInteractorProvider(orderInteractor, checkoutStore, addressInteractor);
    }

    public static VenueMapper newInstance(Lazy<RestaurantMapper> orderInteractor, Lazy<WorkTimeMapper> checkoutStore, Lazy<DepartmentInfoMapper> addressInteractor) {
        return new VenueMapper(orderInteractor, checkoutStore, addressInteractor);
    }

}
