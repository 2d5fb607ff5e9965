/*
 * Binds the modal_check_address layout, a ConstraintLayout with a title, a message and confirm and
 * cancel buttons, to typed fields. inflate builds the view and hands it to bind, which resolves
 * all four children before building the holder and throws naming the first missing one. getRoot
 * returns the ConstraintLayout.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class ModalCheckAddressBinding implements ViewBinding {
    public final GoulashButton cancelButton;
    public final GoulashButton confirmButton;
    public final TextView messageText;
    public final ConstraintLayout root;
    /**
     * Looked up under R.id.checkAddressTitle; the other three fields keep their layout ids' names.
     */
    public final AppCompatTextView titleText;

    /**
     * Both buttons are GoulashButton, so callers must pass the confirm button before the cancel
     * button, as bind does; a swap would compile silently.
     */
    public ModalCheckAddressBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, GoulashButton goulashButton, GoulashButton goulashButton2, TextView textView) {
        this.root = constraintLayout;
        this.titleText = appCompatTextView;
        this.confirmButton = goulashButton;
        this.cancelButton = goulashButton2;
        this.messageText = textView;
    }

    /**
     * The lookup order is checkAddressTitle, confirmButton, cancelButton, messageText. If only
     * messageText is missing, id has been advanced to R.id.messageText and the message names it.
     */
    public static ModalCheckAddressBinding bind(View view) {
        int id = R.id.checkAddressTitle;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.checkAddressTitle);
        if (appCompatTextView != null) {
            id = R.id.confirmButton;
            GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.confirmButton);
            if (goulashButton != null) {
                id = R.id.cancelButton;
                GoulashButton goulashButton2 = (GoulashButton) ViewBindings.findChildViewById(view, R.id.cancelButton);
                if (goulashButton2 != null) {
                    id = R.id.messageText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.messageText);
                    if (textView != null) {
                        return new ModalCheckAddressBinding((ConstraintLayout) view, appCompatTextView, goulashButton, goulashButton2, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ModalCheckAddressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated against viewGroup for layout parameters but added to it only when
     * attachToParent is true, which then requires a non-null viewGroup.
     */
    public static ModalCheckAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.modal_check_address, viewGroup, false);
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
