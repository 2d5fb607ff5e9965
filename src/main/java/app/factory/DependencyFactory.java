package app.factory;

import app.city.CityDao;
import app.department.DepartmentDao;
import app.mapper.CityMapper;
import app.mapper.DepartmentMapper;
import app.provision.ValueFactory;
import app.provision.ValueProvider;

public final class DependencyFactory implements ValueFactory<DeliveryCache> {
    public final ValueProvider<CityDao> firstProvider;
    public final ValueProvider<DepartmentDao> secondProvider;
    public final ValueProvider<CityMapper> thirdProvider;
    public final ValueProvider<DepartmentMapper> fourthProvider;

    public DependencyFactory(
            ValueProvider<CityDao> firstProvider,
            ValueProvider<DepartmentDao> secondProvider,
            ValueProvider<CityMapper> thirdProvider,
            ValueProvider<DepartmentMapper> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static DependencyFactory create (
            ValueProvider<CityDao> firstProvider,
            ValueProvider<DepartmentDao> secondProvider,
            ValueProvider<CityMapper> thirdProvider,
            ValueProvider<DepartmentMapper> fourthProvider) {
        return new DependencyFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    public static DeliveryCache newInstance(CityDao firstProvider,
                                            DepartmentDao secondProvider,
                                            CityMapper thirdProvider,
                                            DepartmentMapper fourthProvider) {
        return new DeliveryCache(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    @Override
    public DeliveryCache get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}
