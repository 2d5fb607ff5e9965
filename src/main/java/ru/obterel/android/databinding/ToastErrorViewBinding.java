/*
 * Binds a toast-style layout whose MaterialCardView root holds one TextView found under id
 * toast_message. bind builds the binding when that view exists and otherwise throws a
 * NullPointerException that names it.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;

public final class ToastErrorViewBinding implements ViewBinding {
    /**
     * Bound from id toast_message, not message, despite the field name.
     */
    @NonNull
    public final TextView message;
    @NonNull
    public final MaterialCardView rootView;

    public ToastErrorViewBinding(@NonNull MaterialCardView rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; if attachToParent is true the root is added to parent, which must
        // then be non-null.
        View root = inflater.inflate(R.layout.toast_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastErrorViewBinding bind(@NonNull View rootView) {
        // id is set before the lookup so the error branch can name it; with a single lookup, no
        // labelled block is needed.
        int id = R.id.toast_message;
        TextView message = (TextView) ViewBindings.findChildViewById(rootView, R.id.toast_message);
        if (message != null) {
            // A root that is not a MaterialCardView throws ClassCastException.
            return new ToastErrorViewBinding((MaterialCardView) rootView, message);
        } else {
            String missingId = rootView.getResources().getResourceName(id);
            // The message reads like: Missing required view with ID: package:id/toast_message.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
