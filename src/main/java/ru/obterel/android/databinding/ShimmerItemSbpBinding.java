/*
 * Binds a small placeholder item: a ConstraintLayout root with two children found by id. bind
 * fetches placeholder_circle, then placeholder_title, and builds the binding only if both exist.
 * At the first absent one it stops and throws a NullPointerException that names it. The inflate
 * methods create the tree and pass it to bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;

public final class ShimmerItemSbpBinding implements ViewBinding {
    /**
     * Holds the view with id placeholder_circle; the numbered field names do not match the id
     * names.
     */
    @NonNull
    public final View placeholderView1;
    /**
     * Holds the view with id placeholder_title.
     */
    @NonNull
    public final View placeholderView2;
    @NonNull
    public final ConstraintLayout rootView;

    public ShimmerItemSbpBinding(@NonNull ConstraintLayout rootView,
            @NonNull View placeholderView1, @NonNull View placeholderView2) {
        this.rootView = rootView;
        this.placeholderView1 = placeholderView1;
        this.placeholderView2 = placeholderView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerItemSbpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerItemSbpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root. When attachToParent is true the root is added to
        // parent by hand below, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.shimmer_item_sbp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerItemSbpBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.placeholder_circle;
            View placeholderView1 = ViewBindings.findChildViewById(rootView, R.id.placeholder_circle);
            if (placeholderView1 == null) {
                break missingId;
            }

            // Reached only if the circle was found, so a layout lacking both views reports
            // placeholder_circle.
            id = R.id.placeholder_title;
            View placeholderView2 = ViewBindings.findChildViewById(rootView, R.id.placeholder_title);
            if (placeholderView2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ShimmerItemSbpBinding((ConstraintLayout) rootView, placeholderView1,
                    placeholderView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
