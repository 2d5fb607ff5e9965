/*
 * Dagger factory that builds a GeoRepositoryImpl from the GeoApi, a LocationService, a GeoMapper
 * and a TransportMapper. Construction only stores the four providers. get resolves each one and
 * delegates to newInstance, which calls the repository constructor. As a result, every get call
 * returns a distinct GeoRepositoryImpl, while the dependencies may or may not be shared depending
 * on their bindings.
 */
package we;

import app.api.GeoApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.gps.LocationService;
import app.delivery2.GeoRepositoryImpl;

import app.di.providers.GeoMapper;
import app.di.providers.TransportMapper;

public final class GeoRepositoryImplFactory implements Factory<GeoRepositoryImpl> {
  public final Provider<GeoApi> geoApiProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<GeoMapper> geoMapperProvider;

  public final Provider<TransportMapper> transportMapperProvider;

  public GeoRepositoryImplFactory(
      Provider<GeoApi> geoApiProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GeoMapper> geoMapperProvider,
      Provider<TransportMapper> transportMapperProvider
  ) {
    this.geoApiProvider = geoApiProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.geoMapperProvider = geoMapperProvider;
    this.transportMapperProvider = transportMapperProvider;
  }

  /**
   * Resolves the providers in the order api, location service, geo mapper, transport mapper on
   * each call.
   */
  @Override
  public GeoRepositoryImpl get() {
    return newInstance(
        geoApiProvider.get(),
        locationServiceProvider.get(),
        geoMapperProvider.get(),
        transportMapperProvider.get()
    );
  }

  /**
   * Static equivalent of the constructor, keeping the same parameter order.
   */
  public static GeoRepositoryImplFactory create(
      Provider<GeoApi> geoApiProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GeoMapper> geoMapperProvider,
      Provider<TransportMapper> transportMapperProvider
  ) {
    return new GeoRepositoryImplFactory(
        geoApiProvider,
        locationServiceProvider,
        geoMapperProvider,
        transportMapperProvider
    );
  }

  /**
   * Constructs the repository from resolved dependencies, bypassing the providers.
   */
  public static GeoRepositoryImpl newInstance(
      GeoApi geoApi,
      LocationService locationService,
      GeoMapper geoMapper,
      TransportMapper transportMapper
  ) {
    return new GeoRepositoryImpl(
        geoApi,
        locationService,
        geoMapper,
        transportMapper
    );
  }
}
