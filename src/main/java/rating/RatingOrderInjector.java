package rating;

import e9.b_2;

import p5.p_2;

import ru.obterel.android.feature.order.rating.RatingOrderRedesignFragment;
import ru.obterel.android.feature.order.rating.RatingOrderRedesignPresenter;

public final class RatingOrderInjector implements b_2<RatingOrderRedesignFragment> {
    public static void injectPresenter(RatingOrderRedesignFragment instance, final RatingOrderRedesignPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSecondary(RatingOrderRedesignFragment instance, final p_2 router) {
        instance.helper = router;
    }
}
