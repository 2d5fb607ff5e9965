/*
 * Holds typed references to the views of the year_review_count_celebrations_banner layout under a
 * ConstraintLayout root. Both inflate methods end in bind, which finds each child by id, casts it
 * and passes all of them to the constructor. bind can also be called directly on a view inflated
 * elsewhere. The final fields are set once in the constructor and never change afterwards.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;

public final class BrivoNoCountCelebrationsBannerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialCardView card;

    public final ImageView image;

    public final ShapeableImageView avatar;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView countText;

    public BrivoNoCountCelebrationsBannerBinding(ConstraintLayout rootView,
            MaterialCardView card, ImageView image, ShapeableImageView avatar,
            RecyclerView recyclerView, TextView titleText, TextView countText) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.avatar = avatar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.countText = countText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BrivoNoCountCelebrationsBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent is used for addView only when attachToParent is true, so it may be null when the flag
     * is false, as the one-argument inflate passes it; null with true throws a
     * NullPointerException.
     */
    public static BrivoNoCountCelebrationsBannerBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent supply the layout params for the new
        // root, while the attach itself is left to the explicit addView below.
        View root = layoutInflater.inflate(R.layout.year_review_count_celebrations_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BrivoNoCountCelebrationsBannerBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when the labeled block is left by break it still holds
        // the id of the first view that was not found.
        missingId: {
            id = R.id.card;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card);
            if (card == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_preview;
            // The avatar field is filled from the view with id image_preview.
            ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.image_preview);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.count;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, R.id.count);
            if (countText == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast makes bind throw
            // ClassCastException if the root is not a ConstraintLayout.
            return new BrivoNoCountCelebrationsBannerBinding((ConstraintLayout) rootView, card,
                    image, avatar, recyclerView, titleText, countText);
        }
        // getResourceName converts the saved id to a name of the form package:id/entry, so a
        // missing R.id.image gives a message ending in id/image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
