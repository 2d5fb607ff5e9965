package chat;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.chat.MessagesFragment;
import ru.obterel.android.feature.chat.MessagesPresenter;

public final class MessagesFragmentMembersInjector
    implements dagger.MembersInjector<MessagesFragment> {
  public static void injectPresenter(MessagesFragment instance, MessagesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInteractor(MessagesFragment instance, Router interactor) {
    instance.interactor = interactor;
  }
}
