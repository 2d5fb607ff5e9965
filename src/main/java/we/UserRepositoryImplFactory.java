package we;

import Ce.SocketService;

import Ch.CatalogApi;
import Ch.ContentApi;
import Ch.GeoApi;
import Ch.UserApi;

import W8.CredentialStore;

import f9.b_2;
import f9.e_2;

import app.di.providers.DiscountMapper;
import app.di.providers.GeoMapper;
import app.di.providers.OrderMapper2;
import app.di.providers.ShippingMapper;
import app.di.providers.UserMapper;

import ue.UserDataSource;

import ru.obterel.android.data.cache.AppCache;

public final class UserRepositoryImplFactory implements b_2<UserRepositoryImpl> {
  public final e_2<AppCache> cacheProvider;

  public final e_2<CredentialStore> credentialStoreProvider;

  public final e_2<OrderMapper2> orderMapperProvider;

  public final e_2<ShippingMapper> shippingMapperProvider;

  public final e_2<UserDataSource> userDataSourceProvider;

  public final e_2<UserMapper> userMapperProvider;

  public final e_2<GeoMapper> geoMapperProvider;

  public final e_2<DiscountMapper> discountMapperProvider;

  public final e_2<UserApi> userApiProvider;

  public final e_2<ContentApi> contentApiProvider;

  public final e_2<CatalogApi> catalogApiProvider;

  public final e_2<GeoApi> geoApiProvider;

  public final e_2<SocketService> socketServiceProvider;

  public UserRepositoryImplFactory(
      e_2<AppCache> cacheProvider,
      e_2<CredentialStore> credentialStoreProvider,
      e_2<OrderMapper2> orderMapperProvider,
      e_2<ShippingMapper> shippingMapperProvider,
      e_2<UserDataSource> userDataSourceProvider,
      e_2<UserMapper> userMapperProvider,
      e_2<GeoMapper> geoMapperProvider,
      e_2<DiscountMapper> discountMapperProvider,
      e_2<UserApi> userApiProvider,
      e_2<ContentApi> contentApiProvider,
      e_2<CatalogApi> catalogApiProvider,
      e_2<GeoApi> geoApiProvider,
      e_2<SocketService> socketServiceProvider
  ) {
    this.cacheProvider = cacheProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.shippingMapperProvider = shippingMapperProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.userMapperProvider = userMapperProvider;
    this.geoMapperProvider = geoMapperProvider;
    this.discountMapperProvider = discountMapperProvider;
    this.userApiProvider = userApiProvider;
    this.contentApiProvider = contentApiProvider;
    this.catalogApiProvider = catalogApiProvider;
    this.geoApiProvider = geoApiProvider;
    this.socketServiceProvider = socketServiceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(
        cacheProvider.get(),
        credentialStoreProvider.get(),
        orderMapperProvider.get(),
        shippingMapperProvider.get(),
        userDataSourceProvider.get(),
        userMapperProvider.get(),
        geoMapperProvider.get(),
        discountMapperProvider.get(),
        userApiProvider.get(),
        contentApiProvider.get(),
        catalogApiProvider.get(),
        geoApiProvider.get(),
        socketServiceProvider.get()
    );
  }

  public static UserRepositoryImplFactory create(
      e_2<AppCache> cacheProvider,
      e_2<CredentialStore> credentialStoreProvider,
      e_2<OrderMapper2> orderMapperProvider,
      e_2<ShippingMapper> shippingMapperProvider,
      e_2<UserDataSource> userDataSourceProvider,
      e_2<UserMapper> userMapperProvider,
      e_2<GeoMapper> geoMapperProvider,
      e_2<DiscountMapper> discountMapperProvider,
      e_2<UserApi> userApiProvider,
      e_2<ContentApi> contentApiProvider,
      e_2<CatalogApi> catalogApiProvider,
      e_2<GeoApi> geoApiProvider,
      e_2<SocketService> socketServiceProvider
  ) {
    return new UserRepositoryImplFactory(cacheProvider, credentialStoreProvider, orderMapperProvider, shippingMapperProvider, userDataSourceProvider, userMapperProvider, geoMapperProvider, discountMapperProvider, userApiProvider, contentApiProvider, catalogApiProvider, geoApiProvider, socketServiceProvider);
  }

  public static UserRepositoryImpl newInstance(
      AppCache cache,
      CredentialStore credentialStore,
      OrderMapper2 orderMapper,
      ShippingMapper shippingMapper,
      UserDataSource source,
      UserMapper userMapper,
      GeoMapper geoMapper,
      DiscountMapper discountMapper,
      UserApi userApi,
      ContentApi contentApi,
      CatalogApi catalogApi,
      GeoApi geoApi,
      SocketService socketService
  ) {
    return new UserRepositoryImpl(
        cache,
        credentialStore,
        orderMapper,
        shippingMapper,
        source,
        userMapper,
        geoMapper,
        discountMapper,
        userApi,
        contentApi,
        catalogApi,
        geoApi, socketService);
  }
}
