/*
 * Ties the dialog_select_address layout to typed fields: two buttons, a divider, a LinearLayout
 * and two text views under a ConstraintLayout root. The inflate methods build the tree and hand
 * its root to bind, which searches the six children in order. The root is stored as both
 * rootLayout and contentLayout. bind either returns a full binding or throws a
 * NullPointerException naming the first missing ID.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.R;

public final class DialogSelectAddressBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    /**
     * Typed as a plain View, so any view class declared under the divider ID is accepted.
     */
    public final View divider;
    public final LinearLayout linearLayout;
    public final ConstraintLayout rootLayout;
    public final GoulashButton button;
    public final GoulashButton secondButton;
    public final TextView secondTextView;
    public final TextView textView;

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * In bind the root is passed as both the first and the fifth argument, so rootLayout and
     * contentLayout refer to one view.
     */
    public DialogSelectAddressBinding(ConstraintLayout constraintLayout, GoulashButton button, GoulashButton secondButton, View divider, ConstraintLayout contentLayout, LinearLayout linearLayout, TextView textView, TextView secondTextView) {
        this.rootLayout = constraintLayout;
        this.button = button;
        this.secondButton = secondButton;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.secondTextView = secondTextView;
    }

    public static DialogSelectAddressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation is unattached, so the returned view is the layout root. When z is true it is
     * appended to viewGroup afterwards, which then must not be null.
     */
    public static DialogSelectAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_select_address, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The first button and the divider use the unprefixed IDs button and divider, and the second
     * text view uses component_banner_view_titleText. All of them are searched among this root's
     * descendants only.
     */
    public static DialogSelectAddressBinding bind(View view) {
        int i = R.id.button;
        GoulashButton button = (GoulashButton) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.dialog_select_address_secondButton;
            GoulashButton secondButton = (GoulashButton) ViewBindings.findChildViewById(view, i);
            if (secondButton != null) {
                i = R.id.divider;
                View divider = ViewBindings.findChildViewById(view, i);
                if (divider != null) {
                    // The root is cast after the divider lookup but before the remaining three. A
                    // root that is not a ConstraintLayout throws a ClassCastException here, even
                    // if later children are missing too.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.dialog_select_address_linearLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.dialog_select_address_textView;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.component_banner_view_titleText;
                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (secondTextView != null) {
                                return new DialogSelectAddressBinding(constraintLayout, button, secondButton, divider, constraintLayout, linearLayout, textView, secondTextView);
                            }
                        }
                    }
                }
            }
        }
        // i is reassigned before each lookup. Example: with every view found except the textView,
        // the message names dialog_select_address_textView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
