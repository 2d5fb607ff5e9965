/*
 * Dagger members injector for MessagesFragment that fills its presenter field with a
 * MessagesPresenter and its router field with a Router. injectMembers pulls one value from each
 * Provider per call, presenter first, then passes them to the static setters. Whether two injected
 * fragments share a presenter depends on what the presenter Provider returns on each get.
 */
package chat;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.chat.MessagesFragment;
import ru.obterel.android.feature.chat.MessagesPresenter;

public final class MessagesFragmentMembersInjector
    implements MembersInjector<MessagesFragment> {
  private final javax.inject.Provider<MessagesPresenter> presenterProvider;
  private final javax.inject.Provider<Router> interactorProvider;

  public MessagesFragmentMembersInjector(javax.inject.Provider<MessagesPresenter> presenterProvider, javax.inject.Provider<Router> interactorProvider) {
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MessagesFragment> create(javax.inject.Provider<MessagesPresenter> presenterProvider, javax.inject.Provider<Router> interactorProvider) {
    return new MessagesFragmentMembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectPresenter(MessagesFragment instance, MessagesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Although named injectInteractor, it writes the Router to the fragment's router field.
   */
  public static void injectInteractor(MessagesFragment instance, Router interactor) {
    instance.router = interactor;
  }
}
