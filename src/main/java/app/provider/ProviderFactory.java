/*
 * Supplies CatalogRepositoryImpl objects to Dagger through the no-argument constructor, with get
 * delegating to create. The factory itself is one shared instance, created when Holder is first
 * initialized.
 */
package app.provider;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<CatalogRepositoryImpl> {
  public static ProviderFactory getInstance() {
    return ProviderFactory.Holder.INSTANCE;
  }

  public static CatalogRepositoryImpl create() {
    return new CatalogRepositoryImpl();
  }

  /**
   * Returns a new instance of {@code CatalogRepositoryImpl}.
   */
  @Override
  public CatalogRepositoryImpl get() {
    return create() ;
  }

  public static final class Holder {
    public static final ProviderFactory INSTANCE = new ProviderFactory();
  }
}
