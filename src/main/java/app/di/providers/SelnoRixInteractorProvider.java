/*
 * Produces an OrderMapper from four providers on each get() call. KitchenComment,
 * ContactInfoMapper and CartMapper reach the mapper as Lazy handles resolved on first use, while
 * the DateParser is fetched at once, so its provider runs during construction of the mapper.
 */
package app.di.providers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelnoRixInteractorProvider
        implements Factory<OrderMapper> {

    public final Provider<KitchenComment> deliveryRepository;

    public final Provider<ContactInfoMapper> cityRepository;

    public final Provider<CartMapper> networkClient;

    public final Provider<DateParser> addressSource;

    public SelnoRixInteractorProvider(Provider<KitchenComment> deliveryRepository, Provider<ContactInfoMapper> cityRepository, Provider<CartMapper> networkClient, Provider<DateParser> addressSource
    ) {
        this.deliveryRepository = deliveryRepository;
        this.cityRepository = cityRepository;
        this.networkClient = networkClient;
        this.addressSource = addressSource;
    }

    @Override
    public OrderMapper get() {
        // Arguments follow the OrderMapper constructor's order; addressSource.get() runs before
        // the constructor, so an exception there stops the mapper from being made, whereas one
        // from the three lazy providers surfaces only when the mapper first reads that value.
        return newInstance(
                DoubleCheck.lazy(deliveryRepository),
                DoubleCheck.lazy(cityRepository),
                DoubleCheck.lazy(networkClient),
                addressSource.get()
        );
    }

    public static SelnoRixInteractorProvider create(Provider<KitchenComment> deliveryRepository, Provider<ContactInfoMapper> cityRepository, Provider<CartMapper> networkClient, Provider<DateParser> addressSource) {
        return new SelnoRixInteractorProvider(deliveryRepository, cityRepository, networkClient, addressSource);
    }

    public static OrderMapper newInstance(Lazy<KitchenComment> deliveryRepository, Lazy<ContactInfoMapper> cityRepository, Lazy<CartMapper> networkClient, DateParser addressSource
    ) {
        return new OrderMapper(deliveryRepository, cityRepository, networkClient, addressSource);
    }

}
