/*
 * Gives typed access to the views of the layout_empty_orders layout. Both inflate overloads parse
 * that layout and pass its root to bind. bind finds each required child by ID, throws if one is
 * absent, and otherwise wraps the root and children in a new instance. bind also works on a view
 * already inflated from the same layout.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class LayoutEmptyOrdersBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final GoulashButton button;

    /**
     * Holds the same object as rootView, since bind fills both from the one root view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ConstraintLayout contentLayout;

    public LayoutEmptyOrdersBinding(@NonNull RelativeLayout rootView, @NonNull GoulashButton button,
            @NonNull RelativeLayout container, @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false lets parent supply layout params while inflate still returns the
        // inflated view, which bind needs as its root. parent must be non-null when attachToParent
        // is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_empty_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyOrdersBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the ID not found. For a
        // missing button, the message ends with the resource name of R.id.button.
        missingId: {
            id = R.id.button;
            GoulashButton button = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            return new LayoutEmptyOrdersBinding((RelativeLayout) rootView, button, container,
                    contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
