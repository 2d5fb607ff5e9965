/*
 * Keeps one HomePresenter in a public final field and can be passed wherever a Callbacks.Listener
 * is expected.
 */
package app.home;

import app.callbacks.Callbacks;

import ru.obterel.android.feature.catalog.screens.home.HomePresenter;

public final class HomePresenterHolder implements Callbacks.Listener {
  public final HomePresenter presenter;

  public HomePresenterHolder(HomePresenter presenter) {
    this.presenter = presenter;
  }
}
