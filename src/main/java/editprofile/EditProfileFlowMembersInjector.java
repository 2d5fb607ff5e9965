/*
 * Sets the injected fields of an EditProfileFlowFragment from outside it, with one static setter
 * per field; the setters may run in any order. The fields are written directly, so they must stay
 * public for code in this package to reach them.
 */
package editprofile;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.profile.EditProfileFlowFragment;
import ru.obterel.android.feature.profile.EditProfilePresenter;
import viewmodel.ViewModelFactory;

/** Members injection of {@link EditProfileFlowFragment}. */
public final class EditProfileFlowMembersInjector {
  private EditProfileFlowMembersInjector() {
  }

  public static void injectScreenHolder(EditProfileFlowFragment instance, NavigatorHolder holder) {
    instance.holder = holder;
  }

  public static void injectRouter(EditProfileFlowFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectPresenter(EditProfileFlowFragment instance, EditProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(EditProfileFlowFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
