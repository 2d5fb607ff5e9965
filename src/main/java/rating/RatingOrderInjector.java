/*
 * Two static setters fill a RatingOrderRedesignFragment: one stores the presenter in its presenter
 * field, the other stores a cicerone Router in its helper field. They write different fields, so
 * their order relative to each other does not matter.
 */
package rating;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.order.rating.RatingOrderRedesignFragment;
import ru.obterel.android.feature.order.rating.RatingOrderRedesignPresenter;

public final class RatingOrderInjector {
    public static void injectPresenter(RatingOrderRedesignFragment instance, final RatingOrderRedesignPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSecondary(RatingOrderRedesignFragment instance, final Router router) {
        instance.helper = router;
    }
}
