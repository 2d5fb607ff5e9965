package search;

import analytics2.ScreenMappingReporter;
import app.api2.CartApi;
import app.api2.MenuApi;
import app.api2.UserApi;
import app.mapping.CatalogItemMapper;
import inject.DaggerProvider;
import javax.inject.Provider;

/** Factory of {@link SearchDishViewModel}. */
public final class ViewModelFactoryBuilder implements DaggerProvider<SearchDishViewModel> {

  private final Provider<CatalogItemMapper> mapperProvider;

  private final Provider<ScreenMappingReporter> analyticsUtilityProvider;

  private final Provider<CartApi> cartRepositoryProvider;

  private final Provider<MenuApi> catalogRepositoryProvider;

  private final Provider<UserApi> userRepositoryProvider;

  private ViewModelFactoryBuilder(Provider<CatalogItemMapper> mapperProvider,
      Provider<ScreenMappingReporter> analyticsUtilityProvider, Provider<CartApi> cartRepositoryProvider,
      Provider<MenuApi> catalogRepositoryProvider, Provider<UserApi> userRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SearchDishViewModel get() {
    return new SearchDishViewModel(mapperProvider.get(), analyticsUtilityProvider.get(),
        cartRepositoryProvider.get(), catalogRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ViewModelFactoryBuilder create(Provider<CatalogItemMapper> mapperProvider,
      Provider<ScreenMappingReporter> analyticsUtilityProvider, Provider<CartApi> cartRepositoryProvider,
      Provider<MenuApi> catalogRepositoryProvider, Provider<UserApi> userRepositoryProvider) {
    return new ViewModelFactoryBuilder(mapperProvider, analyticsUtilityProvider, cartRepositoryProvider,
        catalogRepositoryProvider, userRepositoryProvider);
  }
}
