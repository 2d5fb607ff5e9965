package catalog.mapping;

public final class CityPresenterFactory implements f9.b_2<CatalogCategoryMapper> {
    public final f9.e_2<CatalogItemMapper> cityProvider;

    public final f9.e_2<CategoryMapper> configProvider;

    public CityPresenterFactory(f9.e_2<CatalogItemMapper> cityProvider,
                              f9.e_2<CategoryMapper> configProvider) {

        this.cityProvider = cityProvider;
        this.configProvider = configProvider;
    }

    public static CityPresenterFactory create(f9.e_2<CatalogItemMapper> cityProvider,
                                            f9.e_2<CategoryMapper> configProvider) {
        return new CityPresenterFactory(cityProvider, configProvider);
    }

    public static CatalogCategoryMapper provideInstance(e9.a_2<CatalogItemMapper> cityProvider,
                                                      e9.a_2<CategoryMapper> configProvider) {
        return new CatalogCategoryMapper(cityProvider, configProvider);
    }

    @Override
    public CatalogCategoryMapper get() {
        return provideInstance(f9.a_2.b(cityProvider), f9.a_2.b(configProvider));
    }
}
