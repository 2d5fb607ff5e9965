/*
 * Static helpers that set an AgreementFragment's router and presenter through its setters.
 */
package valdalin;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.common.agreement.AgreementFragment;
import ru.obterel.android.feature.common.agreement.AgreementPresenter;

/** Members injection of {@link AgreementFragment}: its router and presenter. */
public final class AgreementInjector {

  /**
   * Private, so the class holds only static members and is never instantiated.
   */
  private AgreementInjector() {
  }

  public static void injectRouter(AgreementFragment instance, Router router) {
    instance.setRouter(router);
  }

  public static void injectPresenter(AgreementFragment instance, AgreementPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
