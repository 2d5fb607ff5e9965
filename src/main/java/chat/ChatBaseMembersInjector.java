/*
 * Dagger members injector that fills the interactor field of an ImageDialogFragment with a Router.
 * create wraps a Provider, and injectMembers asks that Provider for a Router on every call and
 * hands it to the static injectInteractor, which callers holding a Router can also use directly.
 */
package chat;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.chat.ImageDialogFragment;

public final class ChatBaseMembersInjector
    implements MembersInjector<ImageDialogFragment> {
  private final javax.inject.Provider<Router> interactorProvider;

  public ChatBaseMembersInjector(javax.inject.Provider<Router> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ImageDialogFragment> create(javax.inject.Provider<Router> interactorProvider) {
    return new ChatBaseMembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ImageDialogFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ImageDialogFragment instance, Router interactor) {
    instance.interactor = interactor;
  }
}
