/*
 * Binds the empty_saved_addresses layout, a ConstraintLayout holding a GoulashButton, an ImageView
 * and a TextView, to typed fields. inflate creates the tree from the resource and passes its root
 * to bind. bind finds the three children by id in order and returns a binding only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class EmptySavedAddressesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GoulashButton button;

    /**
     * Required like the other children; bind fails if the layout has no view with id imageView.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public EmptySavedAddressesBinding(@NonNull ConstraintLayout rootView, @NonNull GoulashButton button,
            @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptySavedAddressesBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the root gets no container layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptySavedAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching is done separately
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.empty_saved_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptySavedAddressesBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id holds the one that was missing.
        int id;
        // The labelled block lets any failed lookup break straight to the shared throw, with id
        // naming the view that was missing.
        missingId: {
            id = R.id.button;
            GoulashButton button = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The text is read from the emptyText id although the field is named textView.
            id = R.id.emptyText;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root cast runs last, so a missing child is reported before a root of the wrong
            // type.
            return new EmptySavedAddressesBinding((ConstraintLayout) rootView, button, imageView, textView);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
