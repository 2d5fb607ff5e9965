/*
 * Binds the dialog_repeat_order layout to two buttons and a Compose view under a
 * LinearLayoutCompat root. inflate creates the tree from that layout and passes the root to bind,
 * which finds the three children in order and throws on the first one missing. The lookups use the
 * same IDs as the remove-address binding, so both layouts must keep views under those IDs.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.R;

public final class DialogRepeatOrderBinding implements ViewBinding {
    public final GoulashButton button;
    public final ComposeView composeView;
    public final LinearLayoutCompat rootLayout;
    public final GoulashButton secondButton;

    @Override
    public final LinearLayoutCompat getRoot() {
        return this.rootLayout;
    }

    public DialogRepeatOrderBinding(LinearLayoutCompat rootLayout, GoulashButton button, GoulashButton secondButton, ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.secondButton = secondButton;
        this.composeView = composeView;
    }

    public static DialogRepeatOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and returned as is. When attachToParent is true it is added
     * to parent afterwards, which requires parent to be non-null.
     */
    public static DialogRepeatOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root;
        root = inflater.inflate(R.layout.dialog_repeat_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The buttons are found under the dialog_remove_address_button and
     * dialog_remove_address_secondButton IDs, and the Compose view under
     * dialog_promo_confirmation_composeView. Renaming any of these IDs in a layout breaks both
     * this binding and the one that shares the ID.
     */
    public static DialogRepeatOrderBinding bind(View rootView) {
        int id;
        GoulashButton button;
        GoulashButton secondButton;
        ComposeView composeView;

        id = R.id.dialog_remove_address_button;
        button = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.dialog_remove_address_secondButton;
            secondButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                id = R.id.dialog_promo_confirmation_composeView;
                composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                if (composeView != null) {
                    // A root that is not a LinearLayoutCompat fails this cast with a
                    // ClassCastException, after all three children were found.
                    return new DialogRepeatOrderBinding((LinearLayoutCompat) rootView, button, secondButton, composeView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
