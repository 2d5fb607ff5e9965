package chat;

import p5.p_2;

import ru.obterel.android.feature.chat.MessagesFragment;
import ru.obterel.android.feature.chat.MessagesPresenter;

public final class MessagesFragmentMembersInjector
    implements e9.b_2<MessagesFragment> {
  public static void injectPresenter(MessagesFragment instance, MessagesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInteractor(MessagesFragment instance, p_2 interactor) {
    instance.interactor = interactor;
  }
}
