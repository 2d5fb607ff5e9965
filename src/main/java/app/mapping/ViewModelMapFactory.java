/*
 * Hands out one shared factory instance that creates a new CatalogItemMapper on every get.
 */
package app.mapping;

import inject.DaggerProvider;

/** Factory of {@link CatalogItemMapper}. */
public final class ViewModelMapFactory implements DaggerProvider<CatalogItemMapper> {

  private static final ViewModelMapFactory INSTANCE = new ViewModelMapFactory();

  @Override
  public CatalogItemMapper get() {
    return new CatalogItemMapper();
  }

  public static ViewModelMapFactory create() {
    return INSTANCE;
  }
}
