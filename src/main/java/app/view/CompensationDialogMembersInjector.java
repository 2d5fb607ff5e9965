package app.view;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.cart.confirmation.dialog.compensation.CompensationDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.compensation.CompensationPresenter;

public final class CompensationDialogMembersInjector implements dagger.MembersInjector<CompensationDialog> {
  public static void injectPresenter(CompensationDialog instance, CompensationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDependency(CompensationDialog instance, Router navigator) {
    instance.navigator = navigator;
  }
}
