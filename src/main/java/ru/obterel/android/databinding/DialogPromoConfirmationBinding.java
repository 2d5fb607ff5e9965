/*
 * Ties the views of the dialog_promo_confirmation layout to typed fields. Both inflate methods
 * build the view tree from that layout and pass its root to bind. bind finds the button, the text
 * view, the second button and the Compose view by ID, then wraps them with the root FrameLayout in
 * a new binding. It returns a binding only when all four are found and throws otherwise, so it
 * never hands back a partly filled binding.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.R;

public final class DialogPromoConfirmationBinding implements ViewBinding {
    public final GoulashButton button;
    public final ComposeView composeView;
    public final FrameLayout rootLayout;
    public final GoulashButton secondButton;
    public final TextView textView;

    @Override
    public final FrameLayout getRoot() {
        return this.rootLayout;
    }

    public DialogPromoConfirmationBinding(FrameLayout rootLayout, GoulashButton button, TextView textView, GoulashButton secondButton, ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.textView = textView;
        this.secondButton = secondButton;
        this.composeView = composeView;
    }

    public static DialogPromoConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false, so the returned root is the layout's
     * own FrameLayout and not parent. When given, parent only supplies the layout params. With
     * attachToParent true the root is added afterwards by hand, which needs a non-null parent.
     */
    public static DialogPromoConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root;
        root = inflater.inflate(R.layout.dialog_promo_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the one before it succeeded, and id is set just before each one, so
     * after a miss it holds the first absent view. Example: the button is found but
     * content_fragment_container is not, so the message names content_fragment_container and the
     * last two lookups never run.
     */
    public static DialogPromoConfirmationBinding bind(View rootView) {
        int id;
        GoulashButton button;
        TextView textView;
        GoulashButton secondButton;
        ComposeView composeView;

        id = R.id.dialog_promo_confirmation_button;
        button = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.content_fragment_container;
            textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.dialog_promo_confirmation_secondButton;
                secondButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
                if (secondButton != null) {
                    id = R.id.dialog_promo_confirmation_composeView;
                    composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                    if (composeView != null) {
                        // The cast assumes the layout root is a FrameLayout; any other root type
                        // fails here with a ClassCastException.
                        return new DialogPromoConfirmationBinding((FrameLayout) rootView, button, textView, secondButton, composeView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
