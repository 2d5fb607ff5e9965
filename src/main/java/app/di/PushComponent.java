/*
 * Gives the push messaging service a way to build its push handler from the app component. The
 * factory wraps the AppComponent in PushComponentImpl, and injectService hands the service a
 * reference to createPushHandler rather than a built handler, so a handler is made only when that
 * reference is called with a context and a push provider.
 */
package app.di;

import android.content.Context;
import app.api2.UserApi;
import app.push.injection.FireBaseMessagingServiceMembersInjector;
import module.FirebaseServiceModule;
import push.PushHandler;
import pushprovider.PushProvider;
import ru.obterel.android.push.firebase.FireBaseMessagingService;
import usecase.SendPushTokenUseCase;
import usecase.SendReceivedPushNotificationUseCase;

/** The component of the push service: hands it the factory of its push handler, over the app component. */
public final class PushComponent {

  private PushComponent() {
  }

  public static FirebaseInjector.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FirebaseInjector.Factory {
    @Override
    public FirebaseInjector create(AppComponent applicationComponent, FirebaseServiceModule appServiceModule) {
      return new PushComponentImpl(applicationComponent);
    }
  }

  private static final class PushComponentImpl implements FirebaseInjector {

    private final AppComponent appComponent;

    private PushComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call builds a new PushHandler; both push use cases wrap the same UserApi taken from
     * getSettingsRepository.
     */
    private PushHandler createPushHandler(Context context, PushProvider pushService) {
      UserApi userRepository = appComponent.getSettingsRepository();
      return new PushHandler(
          appComponent.getCatalogRepository(),
          appComponent.getAppCache(),
          context,
          pushService,
          new SendReceivedPushNotificationUseCase(userRepository),
          appComponent.getNetworkClient(),
          new SendPushTokenUseCase(userRepository));
    }

    @Override
    public void injectService(FireBaseMessagingService service) {
      FireBaseMessagingServiceMembersInjector.injectListener(service, this::createPushHandler);
    }
  }
}
