/*
 * Holds typed references to an additional-product confirmation layout: a ConstraintLayout root,
 * two GoulashButtons, a message TextView and a GoulashToolbar. inflate ends in bind, which checks
 * the two button ids, the message id and title in a fixed order. bind throws an exception naming
 * the first missing id, and only after all four are found is the root cast and the object built.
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
import ru.obterel.android.view.component.design_system.GoulashToolbar;

public final class DialogAdditionalProductConfirmationBinding implements ViewBinding {

    /**
     * bind casts the supplied view to ConstraintLayout, so another root type raises a
     * ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final GoulashButton firstButton;
    public final TextView messageText;
    public final GoulashButton secondButton;
    /**
     * Found under the title id, so the view with that id must be a GoulashToolbar or the cast in
     * bind fails.
     */
    public final GoulashToolbar toolbar;

    public DialogAdditionalProductConfirmationBinding(ConstraintLayout rootView,
            GoulashButton firstButton, TextView messageText, GoulashButton secondButton,
            GoulashToolbar toolbar) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.messageText = messageText;
        this.secondButton = secondButton;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogAdditionalProductConfirmationBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without a container's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static DialogAdditionalProductConfirmationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation only borrows the parent's layout parameters, and addView attaches the view
        // afterwards. addView throws a NullPointerException when attachToParent is true but parent
        // is null.
        View root = inflater.inflate(R.layout.dialog_additional_product_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAdditionalProductConfirmationBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The order of lookups decides which id is reported. With both buttons and the message
        // present but title absent, id still holds title when the break leaves, and that name is
        // thrown.
        missingId: {
            id = R.id.additional_product_first_button;
            GoulashButton firstButton = (GoulashButton) ViewBindings.findChildViewById(rootView,
                    R.id.additional_product_first_button);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.additional_product_message;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.additional_product_message);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.additional_product_second_button;
            GoulashButton secondButton = (GoulashButton) ViewBindings.findChildViewById(rootView,
                    R.id.additional_product_second_button);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.title;
            GoulashToolbar toolbar = (GoulashToolbar) ViewBindings.findChildViewById(rootView, R.id.title);
            if (toolbar == null) {
                break missingId;
            }

            return new DialogAdditionalProductConfirmationBinding((ConstraintLayout) rootView,
                    firstButton, messageText, secondButton, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
