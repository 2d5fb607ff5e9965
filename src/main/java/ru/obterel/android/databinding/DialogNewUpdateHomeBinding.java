/*
 * Gives typed access to the dialog_new_update_home layout: a root LinearLayout with a
 * GoulashButton and two AppCompatTextViews. bind finds the button, title and subtitle in that
 * order and throws with the resource name of the first one missing. The inflate overloads build
 * the tree and pass it to bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogNewUpdateHomeBinding implements ViewBinding {
    /**
     * Bound to the view with id subtitleView.
     */
    public final AppCompatTextView bodyView;

    public final GoulashButton button;

    public final LinearLayout rootView;

    /**
     * Bound to the view with id updateTitleView.
     */
    public final AppCompatTextView titleView;

    public DialogNewUpdateHomeBinding(LinearLayout linearLayout, GoulashButton goulashButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.button = goulashButton;
        this.titleView = appCompatTextView;
        this.bodyView = appCompatTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogNewUpdateHomeBinding bind(View view) {
        // id follows the lookup in progress; e.g. a layout with updateButton but no
        // updateTitleView throws for R.id.updateTitleView, and subtitleView is not checked.
        int id = R.id.updateButton;
        GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.updateButton);
        if (goulashButton != null) {
            id = R.id.updateTitleView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.updateTitleView);
            if (appCompatTextView != null) {
                id = R.id.subtitleView;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitleView);
                if (appCompatTextView2 != null) {
                    // The cast assumes the passed view is the LinearLayout root.
                    return new DialogNewUpdateHomeBinding((LinearLayout) view, goulashButton, appCompatTextView, appCompatTextView2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogNewUpdateHomeBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static DialogNewUpdateHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects.
        View inflate = layoutInflater.inflate(R.layout.dialog_new_update_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
