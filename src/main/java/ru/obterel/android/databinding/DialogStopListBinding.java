/*
 * Binds the dialog_stop_list layout, whose root is a ConstraintLayout, to typed fields for two
 * design-system buttons, a LinearLayout, a RecyclerView and a TextView. Both inflate overloads end
 * in bind, so a freshly inflated tree and one supplied by a caller are checked the same way. bind
 * looks the children up in a fixed order and stops at the first one it cannot find. The caller
 * gets either a binding with every field set or a NullPointerException naming the missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogStopListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GoulashButton primaryButton;

    @NonNull
    public final GoulashButton secondaryButton;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Stores the views as given without checks; bind is the path that ensures each argument is
     * non-null.
     */
    public DialogStopListBinding(@NonNull ConstraintLayout rootView, @NonNull GoulashButton primaryButton,
            @NonNull GoulashButton secondaryButton, @NonNull LinearLayout layout, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStopListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes layout params here. addView below requires it to be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_stop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStopListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id holds the one that was missing.
        int id;
        // Each break skips the return and lands on the throw below. For example, if layout is
        // absent, id equals R.id.layout when control arrives there.
        missingId: {
            id = R.id.primary_button;
            GoulashButton primaryButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            GoulashButton secondaryButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root cast happens only after all five lookups succeed, so a missing child is
            // reported before a wrong root type would be.
            return new DialogStopListBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, layout,
                    recyclerView, textView);
        }
        // getResourceName turns the int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
