package app.di.providers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import network.NetworkClient;

public final class SelnoRixInteractorProvider
        implements Factory<SelnoRixInteractor> {

    public final Provider<DeliveryRepository> deliveryRepository;

    public final Provider<CityRepository> cityRepository;

    public final Provider<NetworkClient> networkClient;

    public final Provider<AddressSource> addressSource;

    public SelnoRixInteractorProvider(Provider<DeliveryRepository> deliveryRepository, Provider<CityRepository> cityRepository, Provider<NetworkClient> networkClient, Provider<AddressSource> addressSource
    ) {
        this.deliveryRepository = deliveryRepository;
        this.cityRepository = cityRepository;
        this.networkClient = networkClient;
        this.addressSource = addressSource;
    }

    @Override
    public SelnoRixInteractor get() {
        return newInstance(
                DoubleCheck.lazy(deliveryRepository),
                DoubleCheck.lazy(cityRepository),
                DoubleCheck.lazy(networkClient),
                addressSource.get()
        );
    }

    public static SelnoRixInteractorProvider create(Provider<DeliveryRepository> deliveryRepository, Provider<CityRepository> cityRepository, Provider<NetworkClient> networkClient, Provider<AddressSource> addressSource) {
        return new SelnoRixInteractorProvider(deliveryRepository, cityRepository, networkClient, addressSource);
    }

    public static SelnoRixInteractor newInstance(Lazy<DeliveryRepository> deliveryRepository, Lazy<CityRepository> cityRepository, Lazy<NetworkClient> networkClient, AddressSource addressSource
    ) {
        return new SelnoRixInteractor(deliveryRepository, cityRepository, networkClient, addressSource);
    }

}
