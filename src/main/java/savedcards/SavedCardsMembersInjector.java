package savedcards;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.burger.cards.SavedCardsFragment;
import ru.obterel.android.feature.burger.cards.SavedCardsPresenter;

/** Members injection of {@link SavedCardsFragment}. */
public final class SavedCardsMembersInjector {
  private SavedCardsMembersInjector() {
  }

  public static void injectRouter(SavedCardsFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectScreenHolder(SavedCardsFragment instance, NavigatorHolder holder) {
    instance.holder = holder;
  }

  public static void injectPresenter(SavedCardsFragment instance, SavedCardsPresenter presenter) {
    instance.presenter = presenter;
  }
}
