/*
 * Holds the image and text views of the fragment_discount_type layout under a ConstraintLayout
 * root. bind finds the image first and the text second. It returns a binding only when both exist,
 * and otherwise throws with the id of the first one missing.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;

public final class FragmentDiscountTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Stores the given views without validation. bind is the route that looks them up.
     */
    public FragmentDiscountTypeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView textView
    ) {
        this.root = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentDiscountTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscountTypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false makes the inflater return the layout root, which bind casts.
        View root = inflater.inflate(R.layout.fragment_discount_type, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentDiscountTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If image_view is missing, text_view is never looked up and the message names
            // image_view.
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.text_view;
                AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // The cast throws ClassCastException if the root is not a ConstraintLayout.
                    return new FragmentDiscountTypeBinding((ConstraintLayout) rootView, imageView,
                            textView);
                }
            }
        }
        // getResourceName turns the numeric id into a readable name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
