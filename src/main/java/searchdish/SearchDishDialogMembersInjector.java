package searchdish;

import com.github.terrakok.cicerone.Router;
import search.SearchDishDialog;
import viewmodel.ViewModelFactory;

/** Members injection of {@link SearchDishDialog}. */
public final class SearchDishDialogMembersInjector {
  private SearchDishDialogMembersInjector() {
  }

  public static void injectViewModelFactory(SearchDishDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(SearchDishDialog instance, Router router) {
    instance.router = router;
  }
}
