/*
 * Maps the dialog_sbp_payment layout onto typed fields, including a nested binding for an included
 * shimmer component. inflate builds the tree and calls bind. bind finds a text view, a
 * RecyclerView and an input layout, then the shimmer root, which it wraps with
 * ShimmerComponentSbpPaymentBinding.bind, and finally a Compose view. Any missing view stops the
 * chain with a NullPointerException naming its ID.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.view.component.design_system.GoulashInputLayout;
import ru.obterel.android.R;

public final class DialogSbpPaymentBinding implements ViewBinding {
    public final GoulashInputLayout inputLayout;
    public final ComposeView composeView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * A child binding, not a view: it owns the views inside the shimmer component, and its bind
     * call can throw on its own missing views.
     */
    public final ShimmerComponentSbpPaymentBinding shimmerBinding;
    public final TextView textView;

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public DialogSbpPaymentBinding(ConstraintLayout rootLayout, TextView textView, RecyclerView recyclerView, GoulashInputLayout inputLayout, ShimmerComponentSbpPaymentBinding shimmerBinding, ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.inputLayout = inputLayout;
        this.shimmerBinding = shimmerBinding;
        this.composeView = composeView;
    }

    public static DialogSbpPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached, so the result is always its root. With attachToParent
     * true it is then added to parent, so parent must be non-null.
     */
    public static DialogSbpPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root;
        root = inflater.inflate(R.layout.dialog_sbp_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSbpPaymentBinding bind(View rootView) {
        int id;
        TextView textView;
        RecyclerView recyclerView;
        GoulashInputLayout inputLayout;
        View shimmer;
        ShimmerComponentSbpPaymentBinding shimmerBinding;
        ComposeView composeView;

        id = R.id.dialog_sbp_payment_textView;
        textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.dialog_sbp_payment_recyclerView;
            recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.dialog_sbp_payment_inputLayout;
                inputLayout = (GoulashInputLayout) ViewBindings.findChildViewById(rootView, id);
                // The shimmer lookup sets id inside the condition, before searching, so a missing
                // shimmer root is reported under dialog_sbp_payment_shimmerBinding. A missing
                // inputLayout short-circuits the && and keeps dialog_sbp_payment_inputLayout as
                // the reported ID.
                if (inputLayout != null && (shimmer = ViewBindings.findChildViewById(rootView, (id = R.id.dialog_sbp_payment_shimmerBinding))) != null) {
                    // The found view is passed down as the root of the nested binding, so the
                    // shimmer's own children are resolved by ShimmerComponentSbpPaymentBinding and
                    // not here.
                    shimmerBinding = ShimmerComponentSbpPaymentBinding.bind(shimmer);
                    id = R.id.dialog_promo_confirmation_composeView;
                    composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                    if (composeView != null) {
                        // The cast requires the layout root to be a ConstraintLayout.
                        return new DialogSbpPaymentBinding((ConstraintLayout) rootView, textView, recyclerView, inputLayout, shimmerBinding, composeView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
