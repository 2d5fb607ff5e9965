/*
 * Static setters put the Cicerone router and navigator holder straight into a
 * HistoryFlowFragment's fields; the private constructor keeps the class from being instantiated.
 */
package historyflow;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import history.HistoryFlowFragment;

/** Members injection of {@link HistoryFlowFragment}. */
public final class HistoryFlowMembersInjector {
  private HistoryFlowMembersInjector() {
  }

  public static void injectRouter(HistoryFlowFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectScreenHolder(HistoryFlowFragment instance, NavigatorHolder holder) {
    instance.holder = holder;
  }
}
