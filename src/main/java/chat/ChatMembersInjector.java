/*
 * Dagger members injector for ChatPresenterTarget that sets two fields from Providers: holder
 * receives a NavigatorHolder and interactor receives a Router. injectMembers fetches one value
 * from each Provider per call, holder first, and delegates to the static setters, which can also
 * be called with values already in hand.
 */
package chat;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

public final class ChatMembersInjector implements MembersInjector<ChatPresenterTarget> {
  private final javax.inject.Provider<NavigatorHolder> routerProvider;
  private final javax.inject.Provider<Router> interactorProvider;

  public ChatMembersInjector(javax.inject.Provider<NavigatorHolder> routerProvider, javax.inject.Provider<Router> interactorProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ChatPresenterTarget> create(javax.inject.Provider<NavigatorHolder> routerProvider, javax.inject.Provider<Router> interactorProvider) {
    return new ChatMembersInjector(routerProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ChatPresenterTarget instance) {
    injectRouter(instance, routerProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * The value passed as router is a NavigatorHolder, and it lands in the holder field.
   */
  public static void injectRouter(ChatPresenterTarget instance, NavigatorHolder router) {
    instance.holder = router;
  }

  public static void injectInteractor(ChatPresenterTarget instance, Router interactor) {
    instance.interactor = interactor;
  }
}
