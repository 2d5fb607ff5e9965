/*
 * Builds a new DepartmentInfoMapper on every get(), handing it a lazy handle to the
 * ContactInfoMapper provider rather than a ready instance.
 */
package app.di.providers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressInteractorProvider implements Factory<DepartmentInfoMapper> {

    public final Provider<ContactInfoMapper> cityRepository;

    public AddressInteractorProvider(Provider<ContactInfoMapper> cityRepository
    ) {
        this.cityRepository = cityRepository;
    }

    @Override
    public DepartmentInfoMapper get() {
        // DoubleCheck.lazy runs the provider at most once, on first use, and keeps the result; a
        // new wrapper is made on each call, so two mappers never share it.
        return newInstance(
                DoubleCheck.lazy(cityRepository)
        );
    }

    public static AddressInteractorProvider create(Provider<ContactInfoMapper> cityRepository) {
        return new AddressInteractorProvider(cityRepository);
    }

    public static DepartmentInfoMapper newInstance(
            Lazy<ContactInfoMapper> cityRepository
    ) {
        return new DepartmentInfoMapper(cityRepository);
    }

}
