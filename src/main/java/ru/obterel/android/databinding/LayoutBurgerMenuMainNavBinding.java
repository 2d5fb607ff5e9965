/*
 * Binds the layout_burger_menu_main_nav layout: a LinearLayout root holding five TextViews and one
 * NotificationTextView. The inflate overloads create and optionally attach the root, then pass it
 * to bind. bind resolves the six children in a fixed order, each nested inside the previous
 * success. It returns the binding only when all six exist, and otherwise throws naming the first
 * missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.obterel.android.view.component.other.NotificationTextView;
import ru.obterel.android.R;

public final class LayoutBurgerMenuMainNavBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView cafe;

    public final TextView burgerMenuCheck;

    public final TextView burgerMenuCatalog;

    /**
     * The only child typed as NotificationTextView; its lookup casts to that class, so a plain
     * TextView under R.id.burgerMenuOrders fails with ClassCastException.
     */
    public final NotificationTextView burgerMenuOrders;

    public final TextView burgerMenuPromotions;

    public final TextView burgerMenuSales;

    /**
     * Stores the six child references and the root without checks; bind calls it only after every
     * lookup returned non-null.
     */
    public LayoutBurgerMenuMainNavBinding(LinearLayout rootView, TextView cafe, TextView burgerMenuCheck, TextView burgerMenuCatalog, NotificationTextView burgerMenuOrders, TextView burgerMenuPromotions, TextView burgerMenuSales) {
        this.rootView = rootView;
        this.cafe = cafe;
        this.burgerMenuCheck = burgerMenuCheck;
        this.burgerMenuCatalog = burgerMenuCatalog;
        this.burgerMenuOrders = burgerMenuOrders;
        this.burgerMenuPromotions = burgerMenuPromotions;
        this.burgerMenuSales = burgerMenuSales;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutBurgerMenuMainNavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached so parent only shapes its layout params. addView attaches it
     * only when attachToParent is true, and then parent must not be null.
     */
    public static LayoutBurgerMenuMainNavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_burger_menu_main_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is cafe, check, catalog, orders, promotions, sales. The first null stops the
     * chain, so later ids are never searched and never reported.
     */
    public static LayoutBurgerMenuMainNavBinding bind(View rootView) {
        // Set before each lookup so the error path always names the child whose lookup returned
        // null.
        int id;
        missingId: {
            id = R.id.cafe;
            TextView cafe = (TextView) ViewBindings.findChildViewById(rootView, R.id.cafe);
            if (cafe != null) {
                id = R.id.burgerMenuCheck;
                TextView burgerMenuCheck = (TextView) ViewBindings.findChildViewById(rootView, R.id.burgerMenuCheck);
                if (burgerMenuCheck != null) {
                    id = R.id.burgerMenuCatalog;
                    TextView burgerMenuCatalog = (TextView) ViewBindings.findChildViewById(rootView, R.id.burgerMenuCatalog);
                    if (burgerMenuCatalog != null) {
                        // For example, with the first three found but no R.id.burgerMenuOrders, id
                        // stays R.id.burgerMenuOrders, and the promotions and sales lookups are
                        // skipped.
                        id = R.id.burgerMenuOrders;
                        NotificationTextView burgerMenuOrders = (NotificationTextView) ViewBindings.findChildViewById(rootView, R.id.burgerMenuOrders);
                        if (burgerMenuOrders != null) {
                            id = R.id.burgerMenuPromotions;
                            TextView burgerMenuPromotions = (TextView) ViewBindings.findChildViewById(rootView, R.id.burgerMenuPromotions);
                            if (burgerMenuPromotions != null) {
                                id = R.id.burgerMenuSales;
                                TextView burgerMenuSales = (TextView) ViewBindings.findChildViewById(rootView, R.id.burgerMenuSales);
                                if (burgerMenuSales != null) {
                                    // Reached only with all six children present; the root must be
                                    // a LinearLayout or this cast throws ClassCastException.
                                    return new LayoutBurgerMenuMainNavBinding((LinearLayout) rootView, cafe, burgerMenuCheck, burgerMenuCatalog, burgerMenuOrders, burgerMenuPromotions, burgerMenuSales);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id into its resource name in package:type/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so a missing required view fails at bind time rather
        // than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
