/*
 * Binds a ConstraintLayout-rooted placeholder layout with five children found by id:
 * placeholder_card, placeholder_circle, placeholder_description, placeholder_subtitle and
 * placeholder_tag, looked up in that order. The inflate methods create the tree and pass it to
 * bind. bind returns a binding only when all five exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ShimmerSecondSearchDishItemBinding implements ViewBinding {
    /**
     * Field numbers follow the lookup order: 1 is card, 2 circle, 3 description, 4 subtitle and 5
     * tag; no field name carries its id.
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
    public final View placeholderView5;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Performs no checks; going through bind is what ensures non-null views in the right slots.
     */
    public ShimmerSecondSearchDishItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View placeholderView1, @NonNull View placeholderView2,
            @NonNull View placeholderView3, @NonNull View placeholderView4,
            @NonNull View placeholderView5) {
        this.rootView = rootView;
        this.placeholderView1 = placeholderView1;
        this.placeholderView2 = placeholderView2;
        this.placeholderView3 = placeholderView3;
        this.placeholderView4 = placeholderView4;
        this.placeholderView5 = placeholderView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerSecondSearchDishItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; attaching it is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerSecondSearchDishItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, and a non-null parent only shapes the layout
        // parameters. Attaching happens on the next lines, which need a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_second_search_dish_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerSecondSearchDishItemBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out here with id set and reaches the throw; otherwise the
        // block is left only through the return.
        missingId: {
            id = R.id.placeholder_card;
            View placeholderView1 = ViewBindings.findChildViewById(rootView, R.id.placeholder_card);
            if (placeholderView1 == null) {
                break missingId;
            }

            id = R.id.placeholder_circle;
            View placeholderView2 = ViewBindings.findChildViewById(rootView, R.id.placeholder_circle);
            if (placeholderView2 == null) {
                break missingId;
            }

            id = R.id.placeholder_description;
            View placeholderView3 = ViewBindings.findChildViewById(rootView, R.id.placeholder_description);
            if (placeholderView3 == null) {
                break missingId;
            }

            // If description and tag are both absent, the lookups stop at description, so tag is
            // never looked up or reported.
            id = R.id.placeholder_subtitle;
            View placeholderView4 = ViewBindings.findChildViewById(rootView, R.id.placeholder_subtitle);
            if (placeholderView4 == null) {
                break missingId;
            }

            id = R.id.placeholder_tag;
            View placeholderView5 = ViewBindings.findChildViewById(rootView, R.id.placeholder_tag);
            if (placeholderView5 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all five
            // lookups have succeeded.
            return new ShimmerSecondSearchDishItemBinding((ConstraintLayout) rootView,
                    placeholderView1, placeholderView2, placeholderView3, placeholderView4,
                    placeholderView5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
