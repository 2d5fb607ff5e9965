/*
 * Dagger factory that builds a UserRepositoryImpl from thirteen dependencies. These are the
 * AppCache, a CredentialStore, five mappers, four APIs (user, content, catalog and geo) and a
 * SocketService. The constructor only stores the providers. get resolves every one in declaration
 * order and passes them to newInstance, which calls the repository constructor. Each get call
 * therefore creates a new UserRepositoryImpl. Several field names do not match their provider
 * types, so go by the type when wiring or reordering.
 */
package we;

import app.realtime.SocketService;

import app.api.CatalogApi;
import app.api.ContentApi;
import app.api.GeoApi;
import app.api.UserApi;

import credentials.CredentialStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.providers.DiscountMapper;
import app.di.providers.GeoMapper;
import app.di.providers.OrderMapper2;
import app.di.providers.PushServiceMapper;
import app.di.providers.InfoPageMapper;

import app.review.BrivoNoMapper;
import app.delivery2.UserRepositoryImpl;

import ru.obterel.android.data.cache.AppCache;

public final class UserRepositoryImplFactory implements Factory<UserRepositoryImpl> {
  public final Provider<AppCache> cacheProvider;

  public final Provider<CredentialStore> credentialStoreProvider;

  /**
   * Supplies an OrderMapper2, the third constructor argument.
   */
  public final Provider<OrderMapper2> orderMapperProvider;

  /**
   * Despite its name, this provider holds a PushServiceMapper.
   */
  public final Provider<PushServiceMapper> shippingMapperProvider;

  /**
   * Holds a BrivoNoMapper, which newInstance receives under the parameter name source.
   */
  public final Provider<BrivoNoMapper> userDataSourceProvider;

  /**
   * Holds an InfoPageMapper, the sixth argument passed to the repository.
   */
  public final Provider<InfoPageMapper> userMapperProvider;

  public final Provider<GeoMapper> geoMapperProvider;

  public final Provider<DiscountMapper> discountMapperProvider;

  public final Provider<UserApi> userApiProvider;

  public final Provider<ContentApi> contentApiProvider;

  public final Provider<CatalogApi> catalogApiProvider;

  public final Provider<GeoApi> geoApiProvider;

  public final Provider<SocketService> socketServiceProvider;

  public UserRepositoryImplFactory(
      Provider<AppCache> cacheProvider,
      Provider<CredentialStore> credentialStoreProvider,
      Provider<OrderMapper2> orderMapperProvider,
      Provider<PushServiceMapper> shippingMapperProvider,
      Provider<BrivoNoMapper> userDataSourceProvider,
      Provider<InfoPageMapper> userMapperProvider,
      Provider<GeoMapper> geoMapperProvider,
      Provider<DiscountMapper> discountMapperProvider,
      Provider<UserApi> userApiProvider,
      Provider<ContentApi> contentApiProvider,
      Provider<CatalogApi> catalogApiProvider,
      Provider<GeoApi> geoApiProvider,
      Provider<SocketService> socketServiceProvider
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

  /**
   * Resolves all thirteen providers on every call, left to right, in the same order as the
   * constructor parameters. newInstance then receives those values positionally. Moving a line
   * here changes which value lands in which parameter, unless the types then no longer match.
   */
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

  /**
   * Static equivalent of the constructor, taking the same thirteen providers in the same order.
   */
  public static UserRepositoryImplFactory create(
      Provider<AppCache> cacheProvider,
      Provider<CredentialStore> credentialStoreProvider,
      Provider<OrderMapper2> orderMapperProvider,
      Provider<PushServiceMapper> shippingMapperProvider,
      Provider<BrivoNoMapper> userDataSourceProvider,
      Provider<InfoPageMapper> userMapperProvider,
      Provider<GeoMapper> geoMapperProvider,
      Provider<DiscountMapper> discountMapperProvider,
      Provider<UserApi> userApiProvider,
      Provider<ContentApi> contentApiProvider,
      Provider<CatalogApi> catalogApiProvider,
      Provider<GeoApi> geoApiProvider,
      Provider<SocketService> socketServiceProvider
  ) {
    return new UserRepositoryImplFactory(cacheProvider, credentialStoreProvider, orderMapperProvider, shippingMapperProvider, userDataSourceProvider, userMapperProvider, geoMapperProvider, discountMapperProvider, userApiProvider, contentApiProvider, catalogApiProvider, geoApiProvider, socketServiceProvider);
  }

  /**
   * Constructs the repository directly from resolved dependencies without any provider lookup. The
   * cache comes first, and the geo API and socket service come last.
   */
  public static UserRepositoryImpl newInstance(
      AppCache cache,
      CredentialStore credentialStore,
      OrderMapper2 orderMapper,
      PushServiceMapper shippingMapper,
      BrivoNoMapper source,
      InfoPageMapper userMapper,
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
