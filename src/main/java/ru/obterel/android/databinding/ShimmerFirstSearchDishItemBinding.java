/*
 * Binds the placeholder layout for a first search dish item: a ConstraintLayout root with five
 * plain View areas for image, title, price, button and badge. inflate builds the tree, optionally
 * adds it to the parent, and calls bind. bind looks each area up by id in a fixed order, stops at
 * the first absent one, and throws with its resource name; otherwise all five fields are non-null.
 * The areas are typed as plain View, so any widget with the right id satisfies the lookup.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;

public final class ShimmerFirstSearchDishItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View imageArea;

    /**
     * Filled from the view whose id is R.id.header, not from an id named after the title.
     */
    public final View titleArea;

    public final View priceArea;

    public final View buttonArea;

    public final View badgeArea;

    public ShimmerFirstSearchDishItemBinding(ConstraintLayout rootView, View imageArea,
            View titleArea, View priceArea, View buttonArea, View badgeArea) {
        this.rootView = rootView;
        this.imageArea = imageArea;
        this.titleArea = titleArea;
        this.priceArea = priceArea;
        this.buttonArea = buttonArea;
        this.badgeArea = badgeArea;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ShimmerFirstSearchDishItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerFirstSearchDishItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here. Attaching is done by addView when attachToParent
        // is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.shimmer_first_search_dish_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShimmerFirstSearchDishItemBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed check breaks out with id still naming that lookup. For example, if
        // image_area and header are found but price_area is not, id equals R.id.price_area when
        // the throw below runs, and badge_area is never checked.
        missingId: {
            id = R.id.image_area;
            View imageArea = ViewBindings.findChildViewById(rootView, id);
            if (imageArea == null) {
                break missingId;
            }
            id = R.id.header;
            View titleArea = ViewBindings.findChildViewById(rootView, id);
            if (titleArea == null) {
                break missingId;
            }
            id = R.id.price_area;
            View priceArea = ViewBindings.findChildViewById(rootView, id);
            if (priceArea == null) {
                break missingId;
            }
            id = R.id.button_area;
            View buttonArea = ViewBindings.findChildViewById(rootView, id);
            if (buttonArea == null) {
                break missingId;
            }
            id = R.id.badge_area;
            View badgeArea = ViewBindings.findChildViewById(rootView, id);
            if (badgeArea == null) {
                break missingId;
            }

            // Only the root is cast, so a root that is not a ConstraintLayout throws
            // ClassCastException even when all five areas were found.
            return new ShimmerFirstSearchDishItemBinding((ConstraintLayout) rootView, imageArea,
                    titleArea, priceArea, buttonArea, badgeArea);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
