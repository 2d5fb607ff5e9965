package app.push.injection;

import push.PushHandler;

import ru.obterel.android.push.firebase.FireBaseMessagingService;

public final class FireBaseMessagingServiceMembersInjector implements e9.b_2<FireBaseMessagingService> {
  public static void injectListener(FireBaseMessagingService instance, PushHandler.PushHandlerFactory listener) {
    instance.pushMessageHandlerFactory = listener;
  }
}
