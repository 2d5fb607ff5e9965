package app.order.view;

import e9.b_2;

import p5.p_2;

import ru.obterel.android.feature.order.current.OrderFragmentRemake;
import ru.obterel.android.feature.order.current.OrderPresenter;

public final class OrderFragmentInjector implements b_2<OrderFragmentRemake> {
  public static void injectPresenter(OrderFragmentRemake target, OrderPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectRouter(OrderFragmentRemake target, p_2 router) {
    target.router = router;
  }
}
