/*
 * Binds the no-login profile header: a LinearLayout root with one required text view. inflate
 * builds the view unattached, attaches it when asked and calls bind, which either returns both
 * views or throws naming the missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.obterel.android.R;

public final class LayoutBurgerMenuProfileInfoNoLoginBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView textView;

    public LayoutBurgerMenuProfileInfoNoLoginBinding(LinearLayout rootLayout,
            TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public static LayoutBurgerMenuProfileInfoNoLoginBinding bind(View rootView) {
        // A missing required child view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // This is the only lookup, so a missing text view is the only way to reach the error
            // below.
            id = R.id.layout_burger_menu_profile_info_no_login_textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast, not looked up; anything but a LinearLayout throws
            // ClassCastException here.
            return new LayoutBurgerMenuProfileInfoNoLoginBinding((LinearLayout) rootView, textView);
        }
        // id still holds the text view's id, turned into its full package:type/entry resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutBurgerMenuProfileInfoNoLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static LayoutBurgerMenuProfileInfoNoLoginBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parentViewGroup, boolean addToRoot) {
        View rootView = layoutInflater.inflate(R.layout.layout_burger_menu_profile_info_no_login, parentViewGroup, false);
        if (addToRoot) {
            parentViewGroup.addView(rootView);
        }
        // addToRoot true with a null parent fails at addView, so the one-argument overload passes
        // false.
        return bind(rootView);
    }

}
