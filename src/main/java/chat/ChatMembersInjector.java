package chat;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

public final class ChatMembersInjector implements dagger.MembersInjector<ChatPresenterTarget> {
  public static void injectRouter(ChatPresenterTarget instance, NavigatorHolder router) {
    instance.router = router;
  }

  public static void injectInteractor(ChatPresenterTarget instance, Router interactor) {
    instance.interactor = interactor;
  }
}
