/*
 * Binds the modal_delivery_time layout, a ConstraintLayout with two buttons and two texts, to
 * typed fields. inflate builds the view and hands it to bind, which resolves the buttons first and
 * then the texts and throws with the first missing id. getRoot returns the ConstraintLayout.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class ModalDeliveryTimeBinding implements ViewBinding {
    public final GoulashButton firstButton;
    public final TextView firstText;
    public final ConstraintLayout root;
    public final GoulashButton secondButton;
    public final TextView secondText;

    /**
     * Parameters come in same-typed pairs, buttons then texts, so swapping the two buttons or the
     * two texts would still compile. Callers must keep first before second.
     */
    public ModalDeliveryTimeBinding(ConstraintLayout constraintLayout, GoulashButton goulashButton, GoulashButton goulashButton2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.firstButton = goulashButton;
        this.secondButton = goulashButton2;
        this.firstText = textView;
        this.secondText = textView2;
    }

    /**
     * Looks up firstButton, secondButton, firstText and secondText in that order. With firstButton
     * absent, id stays R.id.firstButton and no other lookup runs.
     */
    public static ModalDeliveryTimeBinding bind(View view) {
        int id = R.id.firstButton;
        GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.firstButton);
        if (goulashButton != null) {
            id = R.id.secondButton;
            GoulashButton goulashButton2 = (GoulashButton) ViewBindings.findChildViewById(view, R.id.secondButton);
            if (goulashButton2 != null) {
                id = R.id.firstText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.firstText);
                if (textView != null) {
                    id = R.id.secondText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.secondText);
                    if (textView2 != null) {
                        return new ModalDeliveryTimeBinding((ConstraintLayout) view, goulashButton, goulashButton2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ModalDeliveryTimeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * addView runs only when attachToParent is true, so a null viewGroup is allowed only with
     * false.
     */
    public static ModalDeliveryTimeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.modal_delivery_time, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
