/*
 * Wraps the inflated no-login navigation layout, whose root is a LinearLayout, so callers get it
 * typed without lookups. Inflation creates the view detached, attaches it to the parent only on
 * request, then hands it to bind, which only rejects null and casts.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import ru.obterel.android.R;

public final class LayoutBurgerMenuMainNavNoLoginBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public LayoutBurgerMenuMainNavNoLoginBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public static LayoutBurgerMenuMainNavNoLoginBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutBurgerMenuMainNavNoLoginBinding((LinearLayout) rootView);
    }

    public static LayoutBurgerMenuMainNavNoLoginBinding inflate(LayoutInflater layoutInflater) {
        // With no parent given, this overload must leave addToRoot false, because attaching calls
        // addView on the parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static LayoutBurgerMenuMainNavNoLoginBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parentViewGroup, boolean addToRoot) {
        // Passing false stops the inflater from attaching; the parent, if any, only supplies
        // layout params, and attaching happens below only on request.
        View rootView = layoutInflater.inflate(R.layout.layout_burger_menu_main_nav_no_login, parentViewGroup, false);
        if (addToRoot) {
            parentViewGroup.addView(rootView);
        }
        return bind(rootView);
    }

}
