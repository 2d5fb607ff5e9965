/*
 * Binds the promo-input layout, which is inflated into a required parent that then serves as the
 * root. bind looks up the code field, action icon, message text and apply button in that order. It
 * returns a binding only when all four exist, and otherwise throws with the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.R;

public final class ComponentPromoInputBinding implements ViewBinding {
    /**
     * The parent supplied to inflate or bind, held without a cast.
     */
    public final View rootView;

    public final AppCompatEditText codeInput;

    public final AppCompatImageView actionIcon;

    public final TextView messageText;

    public final GoulashButton applyButton;

    public ComponentPromoInputBinding(View view, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView,
            TextView textView, GoulashButton goulashButton) {
        this.rootView = view;
        this.codeInput = appCompatEditText;
        this.actionIcon = appCompatImageView;
        this.messageText = textView;
        this.applyButton = goulashButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent throws a NullPointerException named parent before inflation; with a parent,
     * the layout's views are attached under it and bind searches the parent.
     */
    public static ComponentPromoInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.component_promo_input, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    public static ComponentPromoInputBinding bind(View view) {
        // Starts as the code field's id so a missing field is reported without reassignment.
        int id = R.id.codeInput;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.codeInput);
        if (appCompatEditText != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.actionIcon);
            if (appCompatImageView != null) {
                // The message text uses a layout-prefixed id, which appears in the error if it is
                // missing.
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.component_promo_input_messageText);
                if (textView != null) {
                    GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.applyButton);
                    if (goulashButton != null) {
                        return new ComponentPromoInputBinding(view, appCompatEditText, appCompatImageView, textView, goulashButton);
                    }
                    id = R.id.applyButton;
                } else {
                    // Worked case: code field and icon found but message missing sets id here and
                    // skips the button check.
                    id = R.id.component_promo_input_messageText;
                }
            } else {
                id = R.id.actionIcon;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
