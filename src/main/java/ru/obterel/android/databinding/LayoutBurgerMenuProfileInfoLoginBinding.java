/*
 * Binds the logged-in profile header layout: a LinearLayout root plus seven required descendants
 * found by id. Both inflate overloads inflate the layout unattached, attach it to the parent only
 * when asked, and pass the root to bind. bind looks the children up in a fixed order. It either
 * returns a binding holding all of them or throws naming the first id it could not find, so every
 * field of a returned binding is non-null.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import ru.obterel.android.R;

public final class LayoutBurgerMenuProfileInfoLoginBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ConstraintLayout constraintLayout;
    public final TextView firstTextView;
    public final ImageButton imageButton;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;

    public LayoutBurgerMenuProfileInfoLoginBinding(LinearLayout rootLayout,
            ConstraintLayout constraintLayout, TextView firstTextView,
            ImageButton imageButton, TextView secondTextView, TextView thirdTextView,
            TextView fourthTextView, TextView fifthTextView) {
        this.rootLayout = rootLayout;
        this.constraintLayout = constraintLayout;
        this.firstTextView = firstTextView;
        this.imageButton = imageButton;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    /**
     * The lookup order decides which id is reported. For example, if both imageButton and
     * fifthTextView are absent, the message names imageButton, because the block is left at the
     * first failure.
     */
    public static LayoutBurgerMenuProfileInfoLoginBinding bind(View rootView) {
        // A missing required child view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.firstTextView;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.imageButton;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.layout_burger_menu_profile_info_login_secondTextView;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.layout_burger_menu_profile_info_login_thirdTextView;
            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.fourthTextView;
            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.fifthTextView;
            TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root itself is cast, not
            // searched, so a root that is not a LinearLayout throws ClassCastException here.
            return new LayoutBurgerMenuProfileInfoLoginBinding((LinearLayout) rootView, constraintLayout,
                    firstTextView, imageButton, secondTextView, thirdTextView, fourthTextView, fifthTextView);
        }
        // getResourceName yields the full package:type/entry name, so the message reads like
        // "Missing required view with ID: <package>:id/firstTextView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutBurgerMenuProfileInfoLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static LayoutBurgerMenuProfileInfoLoginBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parentViewGroup, boolean addToRoot) {
        // Inflating with attachToRoot false lets the parent provide layout params without adding
        // the view; attaching is done below only when requested.
        View rootView = layoutInflater.inflate(R.layout.layout_burger_menu_profile_info_login, parentViewGroup, false);
        // With addToRoot true the parent must be non-null, since addView is called on it; the
        // no-parent overload always passes false.
        if (addToRoot) {
            parentViewGroup.addView(rootView);
        }
        return bind(rootView);
    }

}
