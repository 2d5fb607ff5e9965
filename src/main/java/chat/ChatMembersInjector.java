package chat;

import p5.j_2;
import p5.p_2;

public final class ChatMembersInjector implements e9.b_2<ChatPresenterTarget> {
  public static void injectRouter(ChatPresenterTarget instance, j_2 router) {
    instance.router = router;
  }

  public static void injectInteractor(ChatPresenterTarget instance, p_2 interactor) {
    instance.interactor = interactor;
  }
}
