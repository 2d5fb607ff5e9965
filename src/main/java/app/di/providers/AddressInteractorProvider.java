package app.di.providers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressInteractorProvider implements Factory<AddressInteractor> {

    public final Provider<CityRepository> cityRepository;

    public AddressInteractorProvider(Provider<CityRepository> cityRepository
    ) {
        this.cityRepository = cityRepository;
    }

    @Override
    public AddressInteractor get() {
        return newInstance(
                DoubleCheck.lazy(cityRepository)
        );
    }

    public static AddressInteractorProvider create(Provider<CityRepository> cityRepository) {
        return new AddressInteractorProvider(cityRepository);
    }

    public static AddressInteractor newInstance(
            Lazy<CityRepository> cityRepository
    ) {
        return new AddressInteractor(cityRepository);
    }

}
