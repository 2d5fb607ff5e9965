package catalog.mapping;

import app.di.providers.KitchenComment;

public final class CityRepositoryFactory implements f9.b_2<CatalogItemMapper> {
    public final f9.e_2<KitchenComment> apiProvider;

    public CityRepositoryFactory(f9.e_2<KitchenComment> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CityRepositoryFactory create(f9.e_2<KitchenComment> apiProvider) {
        return new CityRepositoryFactory(apiProvider);
    }

    public static CatalogItemMapper provideInstance(e9.a_2<KitchenComment> apiProvider) {
        return new CatalogItemMapper(apiProvider);
    }

    @Override
    public CatalogItemMapper get() {
        return provideInstance(f9.a_2.b(apiProvider));
    }
}
