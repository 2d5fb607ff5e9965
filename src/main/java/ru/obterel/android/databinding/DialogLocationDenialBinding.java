/*
 * Gives typed access to the dialog_location_denial layout: a root LinearLayout with two
 * GoulashButtons. bind finds both by id and, if either is absent, throws naming the first one
 * missing. The inflate overloads build the tree and pass its root to bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogLocationDenialBinding implements ViewBinding {
    public final GoulashButton firstButton;

    public final GoulashButton secondButton;

    public final LinearLayout rootView;

    public DialogLocationDenialBinding(LinearLayout linearLayout, GoulashButton goulashButton, GoulashButton goulashButton2) {
        this.rootView = linearLayout;
        this.firstButton = goulashButton;
        this.secondButton = goulashButton2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogLocationDenialBinding bind(View view) {
        // If firstButton is missing, id still holds R.id.firstButton and secondButton is never
        // looked up.
        int id = R.id.firstButton;
        GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.firstButton);
        if (goulashButton != null) {
            id = R.id.secondButton;
            GoulashButton goulashButton2 = (GoulashButton) ViewBindings.findChildViewById(view, R.id.secondButton);
            if (goulashButton2 != null) {
                // The cast requires the passed view itself to be the LinearLayout root.
                return new DialogLocationDenialBinding((LinearLayout) view, goulashButton, goulashButton2);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogLocationDenialBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogLocationDenialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root. addView then attaches it
        // when requested, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_location_denial, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
