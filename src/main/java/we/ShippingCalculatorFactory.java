package we;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import fe.LocalDataSource;

import app.di.providers.GeoMapper;
import app.di.providers.GiftMapper;

import qe.NetworkClient;
import qe.RemoteDataSource;

import catalog.mapping.CatalogCategoryMapper;

import app.cart.CartStore;

import ru.obterel.android.data.cache.AppCache;

public final class ShippingCalculatorFactory implements Factory<ShippingCalculator> {
  public final Provider<CartStore> cartStoreProvider;

  public final Provider<NetworkClient> networkClientProvider;

  public final Provider<CatalogCategoryMapper> catalogCategoryMapperProvider;

  public final Provider<GeoMapper> geoMapperProvider;

  public final Provider<GiftMapper> giftMapperProvider;

  public final Provider<AppCache> cacheProvider;

  public final Provider<Context> contextProvider;

  public final Provider<LocalDataSource> localDataSourceProvider;

  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public ShippingCalculatorFactory(
      Provider<CartStore> cartStoreProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<CatalogCategoryMapper> catalogCategoryMapperProvider,
      Provider<GeoMapper> geoMapperProvider,
      Provider<GiftMapper> giftMapperProvider,
      Provider<AppCache> cacheProvider,
      Provider<Context> contextProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider
  ) {
    this.cartStoreProvider = cartStoreProvider;
    this.networkClientProvider = networkClientProvider;
    this.catalogCategoryMapperProvider = catalogCategoryMapperProvider;
    this.geoMapperProvider = geoMapperProvider;
    this.giftMapperProvider = giftMapperProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ShippingCalculator get() {
    return newInstance(
        cartStoreProvider.get(),
        networkClientProvider.get(),
        catalogCategoryMapperProvider.get(),
        geoMapperProvider.get(),
        giftMapperProvider.get(),
        cacheProvider.get(),
        contextProvider.get(),
        localDataSourceProvider.get(),
        remoteDataSourceProvider.get()
    );
  }

  public static ShippingCalculatorFactory create(
      Provider<CartStore> cartStoreProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<CatalogCategoryMapper> catalogCategoryMapperProvider,
      Provider<GeoMapper> geoMapperProvider,
      Provider<GiftMapper> giftMapperProvider,
      Provider<AppCache> cacheProvider,
      Provider<Context> contextProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider
  ) {
    return new ShippingCalculatorFactory(cartStoreProvider, networkClientProvider, catalogCategoryMapperProvider, geoMapperProvider, giftMapperProvider, cacheProvider, contextProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static ShippingCalculator newInstance(
      CartStore cartStore,
      NetworkClient networkClient,
      CatalogCategoryMapper catalogCategoryMapper,
      GeoMapper geoMapper,
      GiftMapper giftMapper,
      AppCache cache,
      Context context,
      LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource
  ) {
    return new ShippingCalculator(
        cartStore,
        networkClient,
        catalogCategoryMapper,
        geoMapper,
        giftMapper,
        cache,
        context,
        localDataSource,
        remoteDataSource
    );
  }
}
