/*
 * Binds the product-card placeholder: a ConstraintLayout root and four children found by id. Both
 * inflate methods build the tree and pass it to bind. bind looks up placeholder_card,
 * placeholder_image, placeholder_price and placeholder_title in that order, and builds the binding
 * only when all four exist. A missing id ends the lookups at once with a NullPointerException that
 * carries its resource name.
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

public final class ShimmerProductCardBinding implements ViewBinding {
    /**
     * Field numbers follow the lookup order, not the ids: 1 is placeholder_card, 2 is
     * placeholder_image, 3 is placeholder_price and 4 is placeholder_title.
     */
    @NonNull
    public final View placeholderView1;
    @NonNull
    public final View placeholderView2;
    @NonNull
    public final View placeholderView3;
    @NonNull
    public final View placeholderView4;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the views without checks. All four are plain Views, so the compiler cannot catch a
     * swapped argument.
     */
    public ShimmerProductCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull View placeholderView1, @NonNull View placeholderView2,
            @NonNull View placeholderView3, @NonNull View placeholderView4) {
        this.rootView = rootView;
        this.placeholderView1 = placeholderView1;
        this.placeholderView2 = placeholderView2;
        this.placeholderView3 = placeholderView3;
        this.placeholderView4 = placeholderView4;
    }

    /**
     * Returns the ConstraintLayout type rather than plain View, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerProductCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerProductCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_product_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerProductCardBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out with id set to that lookup; the return inside is the only
        // way out without throwing.
        missingId: {
            id = R.id.placeholder_card;
            View placeholderView1 = ViewBindings.findChildViewById(rootView, R.id.placeholder_card);
            if (placeholderView1 == null) {
                break missingId;
            }

            id = R.id.placeholder_image;
            View placeholderView2 = ViewBindings.findChildViewById(rootView, R.id.placeholder_image);
            if (placeholderView2 == null) {
                break missingId;
            }

            id = R.id.placeholder_price;
            View placeholderView3 = ViewBindings.findChildViewById(rootView, R.id.placeholder_price);
            if (placeholderView3 == null) {
                break missingId;
            }

            // Checked last, so a layout missing both price and title reports placeholder_price.
            id = R.id.placeholder_title;
            View placeholderView4 = ViewBindings.findChildViewById(rootView, R.id.placeholder_title);
            if (placeholderView4 == null) {
                break missingId;
            }

            return new ShimmerProductCardBinding((ConstraintLayout) rootView, placeholderView1,
                    placeholderView2, placeholderView3, placeholderView4);
        }
        // Gives a name like package:id/placeholder_image instead of the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
