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

public final class DialogSelectAddressBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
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

    public static DialogSelectAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131492982, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogSelectAddressBinding bind(View view) {
        int i = 2131296518;
        GoulashButton button = (GoulashButton) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = 2131296528;
            GoulashButton secondButton = (GoulashButton) ViewBindings.findChildViewById(view, i);
            if (secondButton != null) {
                i = 2131297039;
                View divider = ViewBindings.findChildViewById(view, i);
                if (divider != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = 2131298032;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = 2131298071;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = 2131298163;
                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (secondTextView != null) {
                                return new DialogSelectAddressBinding(constraintLayout, button, secondButton, divider, constraintLayout, linearLayout, textView, secondTextView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
