package app.view;

import navigation.Router;

import ru.obterel.android.feature.cart.confirmation.dialog.compensation.CompensationDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.compensation.CompensationPresenter;

public final class CompensationDialogMembersInjector implements e9.b_2<CompensationDialog> {
  public static void injectPresenter(CompensationDialog instance, CompensationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDependency(CompensationDialog instance, Router navigator) {
    instance.navigator = navigator;
  }
}
