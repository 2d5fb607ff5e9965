/*
 * A Dagger members injector that fills the pushMessageHandlerFactory field of
 * FireBaseMessagingService. injectMembers calls the provider's get once for each injection and
 * hands the result to the static injectListener, which can also be called directly to set the
 * field without a provider.
 */
package app.push.injection;

import dagger.MembersInjector;

import push.PushHandler;

import ru.obterel.android.push.firebase.FireBaseMessagingService;

public final class FireBaseMessagingServiceMembersInjector implements MembersInjector<FireBaseMessagingService> {
  private final javax.inject.Provider<PushHandler.PushHandlerFactory> listenerProvider;

  public FireBaseMessagingServiceMembersInjector(javax.inject.Provider<PushHandler.PushHandlerFactory> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<FireBaseMessagingService> create(javax.inject.Provider<PushHandler.PushHandlerFactory> listenerProvider) {
    return new FireBaseMessagingServiceMembersInjector(listenerProvider);
  }

  @Override
  public void injectMembers(FireBaseMessagingService instance) {
    injectListener(instance, listenerProvider.get());
  }

  public static void injectListener(FireBaseMessagingService instance, PushHandler.PushHandlerFactory listener) {
    // The field is assigned from another package, so it must be public for this to compile.
    instance.pushMessageHandlerFactory = listener;
  }
}
