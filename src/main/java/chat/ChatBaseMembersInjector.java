package chat;

import p5.p_2;

import ru.obterel.android.feature.chat.ImageDialogFragment;

public final class ChatBaseMembersInjector
    implements e9.b_2<ImageDialogFragment> {
  public static void injectInteractor(ImageDialogFragment instance, p_2 interactor) {
    instance.interactor = interactor;
  }
}
