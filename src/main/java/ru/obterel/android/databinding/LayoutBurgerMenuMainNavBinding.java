package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.obterel.android.view.component.other.NotificationTextView;

public final class LayoutBurgerMenuMainNavBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView cafe;

    public final TextView burgerMenuCheck;

    public final TextView burgerMenuCatalog;

    public final NotificationTextView burgerMenuOrders;

    public final TextView burgerMenuPromotions;

    public final TextView burgerMenuSales;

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

    public static LayoutBurgerMenuMainNavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493096, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutBurgerMenuMainNavBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131298069;
            TextView cafe = (TextView) ViewBindings.findChildViewById(rootView, 2131298069);
            if (cafe != null) {
                id = 2131298077;
                TextView burgerMenuCheck = (TextView) ViewBindings.findChildViewById(rootView, 2131298077);
                if (burgerMenuCheck != null) {
                    id = 2131298123;
                    TextView burgerMenuCatalog = (TextView) ViewBindings.findChildViewById(rootView, 2131298123);
                    if (burgerMenuCatalog != null) {
                        id = 2131298126;
                        NotificationTextView burgerMenuOrders = (NotificationTextView) ViewBindings.findChildViewById(rootView, 2131298126);
                        if (burgerMenuOrders != null) {
                            id = 2131298133;
                            TextView burgerMenuPromotions = (TextView) ViewBindings.findChildViewById(rootView, 2131298133);
                            if (burgerMenuPromotions != null) {
                                id = 2131298147;
                                TextView burgerMenuSales = (TextView) ViewBindings.findChildViewById(rootView, 2131298147);
                                if (burgerMenuSales != null) {
                                    return new LayoutBurgerMenuMainNavBinding((LinearLayout) rootView, cafe, burgerMenuCheck, burgerMenuCatalog, burgerMenuOrders, burgerMenuPromotions, burgerMenuSales);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
