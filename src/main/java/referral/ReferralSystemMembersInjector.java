/*
 * Sets the router, navigator holder and presenter fields of a ReferralSystemFlowFragment from
 * outside, with one static method for each; since each method only writes its own field, the calls
 * do not depend on one another's order.
 */
package referral;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.burger.referral.ReferralSystemFlowFragment;
import ru.obterel.android.feature.burger.referral.ReferralSystemPresenter;

/** Members injection of {@link ReferralSystemFlowFragment}. */
public final class ReferralSystemMembersInjector {
  private ReferralSystemMembersInjector() {
  }

  public static void injectRouter(ReferralSystemFlowFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * Stores the NavigatorHolder in the fragment's field named holder.
   */
  public static void injectScreenHolder(ReferralSystemFlowFragment instance, NavigatorHolder holder) {
    instance.holder = holder;
  }

  public static void injectPresenter(ReferralSystemFlowFragment instance, ReferralSystemPresenter presenter) {
    instance.presenter = presenter;
  }
}
