/*
 * Gives typed access to the views of the dialog_delivery_terms layout: a root ConstraintLayout
 * with a GoulashButton, a RecyclerView and a TextView. The inflate overloads build the tree and
 * pass its root to bind. bind looks each child up by id and throws on the first one missing, so a
 * returned binding never holds a null view.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogDeliveryTermsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Bound to the child with id termsButton.
     */
    public final GoulashButton button;

    public final RecyclerView recyclerView;

    public final TextView textView;

    public DialogDeliveryTermsBinding(ConstraintLayout constraintLayout, GoulashButton goulashButton, RecyclerView recyclerView, TextView textView) {
        this.rootView = constraintLayout;
        this.button = goulashButton;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogDeliveryTermsBinding bind(View view) {
        // id tracks the lookup in progress so the exception names the first missing view; e.g. a
        // missing recyclerView leaves id at R.id.recyclerView.
        int id = R.id.termsButton;
        GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.termsButton);
        if (goulashButton != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                if (textView != null) {
                    return new DialogDeliveryTermsBinding((ConstraintLayout) view, goulashButton, recyclerView, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogDeliveryTermsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogDeliveryTermsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself. A given parent only
        // supplies layout params, and attaching is left to addView, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_delivery_terms, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
