/*
 * Dagger factory that builds a new CatalogCategoryMapper on every get() call. It hands the mapper
 * lazy wrappers around a CatalogItemMapper provider and a CategoryMapper provider.
 * DoubleCheck.lazy resolves each dependency only when the mapper first calls get() on its wrapper.
 * That wrapper then returns the same instance on every later call.
 */
package catalog.mapping;

public final class CityPresenterFactory implements dagger.internal.Factory<CatalogCategoryMapper> {
    public final dagger.internal.Provider<CatalogItemMapper> cityProvider;

    public final dagger.internal.Provider<CategoryMapper> configProvider;

    public CityPresenterFactory(dagger.internal.Provider<CatalogItemMapper> cityProvider,
                              dagger.internal.Provider<CategoryMapper> configProvider) {

        this.cityProvider = cityProvider;
        this.configProvider = configProvider;
    }

    public static CityPresenterFactory create(dagger.internal.Provider<CatalogItemMapper> cityProvider,
                                            dagger.internal.Provider<CategoryMapper> configProvider) {
        return new CityPresenterFactory(cityProvider, configProvider);
    }

    public static CatalogCategoryMapper provideInstance(dagger.Lazy<CatalogItemMapper> cityProvider,
                                                      dagger.Lazy<CategoryMapper> configProvider) {
        return new CatalogCategoryMapper(cityProvider, configProvider);
    }

    @Override
    public CatalogCategoryMapper get() {
        // Fresh Lazy wrappers are made on each get(), so two mappers do not share resolved
        // dependencies unless the providers themselves are scoped.
        return provideInstance(dagger.internal.DoubleCheck.lazy(cityProvider), dagger.internal.DoubleCheck.lazy(configProvider));
    }
}
