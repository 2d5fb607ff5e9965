/*
 * Dagger factory that builds a new CatalogItemMapper on each get(). It passes in a KitchenComment
 * dependency wrapped by DoubleCheck.lazy, which is resolved only when the mapper first asks for it
 * and reused after that.
 */
package catalog.mapping;

import app.di.providers.KitchenComment;

public final class CityRepositoryFactory implements dagger.internal.Factory<CatalogItemMapper> {
    public final dagger.internal.Provider<KitchenComment> apiProvider;

    public CityRepositoryFactory(dagger.internal.Provider<KitchenComment> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CityRepositoryFactory create(dagger.internal.Provider<KitchenComment> apiProvider) {
        return new CityRepositoryFactory(apiProvider);
    }

    public static CatalogItemMapper provideInstance(dagger.Lazy<KitchenComment> apiProvider) {
        return new CatalogItemMapper(apiProvider);
    }

    @Override
    public CatalogItemMapper get() {
        return provideInstance(dagger.internal.DoubleCheck.lazy(apiProvider));
    }
}
