/*
 * Dagger factory that builds a LocalCityDataStore from a city DAO, a department DAO and their two
 * mappers. A component keeps one factory made through create and calls get whenever it needs a
 * store; get reads each provider once and passes the values, in constructor order, to newInstance.
 * This class caches nothing, so each get call builds a new store.
 */
package app.factory;

import app.city.CityDao;
import app.department.DepartmentDao;
import app.mapper.CityMapper;
import app.mapper.DepartmentMapper;
import citystore.LocalCityDataStore;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DependencyFactory implements Factory<LocalCityDataStore> {
    public final Provider<CityDao> firstProvider;
    public final Provider<DepartmentDao> secondProvider;
    public final Provider<CityMapper> thirdProvider;
    public final Provider<DepartmentMapper> fourthProvider;

    public DependencyFactory(
            Provider<CityDao> firstProvider,
            Provider<DepartmentDao> secondProvider,
            Provider<CityMapper> thirdProvider,
            Provider<DepartmentMapper> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static DependencyFactory create (
            Provider<CityDao> firstProvider,
            Provider<DepartmentDao> secondProvider,
            Provider<CityMapper> thirdProvider,
            Provider<DepartmentMapper> fourthProvider) {
        return new DependencyFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    /**
     * Builds the store from ready dependencies without providers; the argument order must match
     * the LocalCityDataStore constructor, or the call will not compile.
     */
    public static LocalCityDataStore newInstance(CityDao firstProvider,
                                            DepartmentDao secondProvider,
                                            CityMapper thirdProvider,
                                            DepartmentMapper fourthProvider) {
        return new LocalCityDataStore(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    @Override
    public LocalCityDataStore get() {
        // Providers are read in declaration order, so any side effects of their get calls happen
        // in that order.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}
