package we;

import android.content.Context;

import f9.b_2;
import f9.e_2;

import fe.LocalDataSource;

import app.di.providers.GeoMapper;
import app.di.providers.GiftMapper;

import qe.NetworkClient;
import qe.RemoteDataSource;

import catalog.mapping.CatalogCategoryMapper;

import app.cart.CartStore;

import ru.obterel.android.data.cache.AppCache;

public final class ShippingCalculatorFactory implements b_2<ShippingCalculator> {
  public final e_2<CartStore> cartStoreProvider;

  public final e_2<NetworkClient> networkClientProvider;

  public final e_2<CatalogCategoryMapper> catalogCategoryMapperProvider;

  public final e_2<GeoMapper> geoMapperProvider;

  public final e_2<GiftMapper> giftMapperProvider;

  public final e_2<AppCache> cacheProvider;

  public final e_2<Context> contextProvider;

  public final e_2<LocalDataSource> localDataSourceProvider;

  public final e_2<RemoteDataSource> remoteDataSourceProvider;

  public ShippingCalculatorFactory(
      e_2<CartStore> cartStoreProvider,
      e_2<NetworkClient> networkClientProvider,
      e_2<CatalogCategoryMapper> catalogCategoryMapperProvider,
      e_2<GeoMapper> geoMapperProvider,
      e_2<GiftMapper> giftMapperProvider,
      e_2<AppCache> cacheProvider,
      e_2<Context> contextProvider,
      e_2<LocalDataSource> localDataSourceProvider,
      e_2<RemoteDataSource> remoteDataSourceProvider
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
      e_2<CartStore> cartStoreProvider,
      e_2<NetworkClient> networkClientProvider,
      e_2<CatalogCategoryMapper> catalogCategoryMapperProvider,
      e_2<GeoMapper> geoMapperProvider,
      e_2<GiftMapper> giftMapperProvider,
      e_2<AppCache> cacheProvider,
      e_2<Context> contextProvider,
      e_2<LocalDataSource> localDataSourceProvider,
      e_2<RemoteDataSource> remoteDataSourceProvider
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
