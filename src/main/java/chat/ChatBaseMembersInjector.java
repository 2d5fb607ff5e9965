package chat;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.chat.ImageDialogFragment;

public final class ChatBaseMembersInjector
    implements dagger.MembersInjector<ImageDialogFragment> {
  public static void injectInteractor(ImageDialogFragment instance, Router interactor) {
    instance.interactor = interactor;
  }
}
