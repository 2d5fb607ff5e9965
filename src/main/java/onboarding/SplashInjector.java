package onboarding;

import com.github.terrakok.cicerone.Router;

/** Members injection of {@link TutorialFlowFragment}: the app router and the router of its own pages. */
public final class SplashInjector {

  /**
   * Static helpers only, never instantiated.
   */
  private SplashInjector() {
  }

  /**
   * Both routers go in through the fragment's setters. The caller decides which router is which.
   */
  public static void injectAppRouter(TutorialFlowFragment instance, Router appRouter) {
    instance.setAppRouter(appRouter);
  }

  public static void injectSecondaryRouter(TutorialFlowFragment instance, Router secondaryRouter) {
    instance.setSecondaryRouter(secondaryRouter);
  }
}
