package app.push.injection;

import push.PushHandler;

import ru.obterel.android.push.firebase.FireBaseMessagingService;

public final class FireBaseMessagingServiceMembersInjector implements dagger.MembersInjector<FireBaseMessagingService> {
  public static void injectListener(FireBaseMessagingService instance, PushHandler.PushHandlerFactory listener) {
    instance.pushMessageHandlerFactory = listener;
  }
}
