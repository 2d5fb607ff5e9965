/*
 * Gives typed access to the year_review_most_rated_dishes_banner layout: a card, a shaped image, a
 * RecyclerView of dishes and two text views. inflate inflates the layout and hands its root to
 * bind. bind resolves all five children by id before it constructs the object, and it throws a
 * NullPointerException that names the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;

public final class BrivoNoMostRatedDishesBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ShapeableImageView shapeableImage;

    /**
     * Only located here; no adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final RecyclerView dishesList;

    /**
     * Filled from the view whose id is secondText, while the secondText field comes from
     * mostRatedText, so the field names do not follow the ids.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public BrivoNoMostRatedDishesBannerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialCardView cardView, @NonNull ShapeableImageView shapeableImage,
            @NonNull RecyclerView dishesList, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.shapeableImage = shapeableImage;
        this.dishesList = dishesList;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BrivoNoMostRatedDishesBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrivoNoMostRatedDishesBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root, which bind
        // needs; the parent is passed only so layout params are built for it.
        View root = inflater.inflate(R.layout.year_review_most_rated_dishes_banner, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrivoNoMostRatedDishesBannerBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // A missing view breaks out past the constructor call with id still at that view's id;
        // lookups run in the order card, image, list, then the two texts.
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.shapeableImage;
            ShapeableImageView shapeableImage = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImage == null) {
                break missingId;
            }

            id = R.id.dishesList;
            RecyclerView dishesList = ViewBindings.findChildViewById(rootView, id);
            if (dishesList == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.mostRatedText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Throws a ClassCastException if the layout's root is not a ConstraintLayout, even
            // when all five children were found.
            return new BrivoNoMostRatedDishesBannerBinding((ConstraintLayout) rootView, cardView,
                    shapeableImage, dishesList, firstText, secondText);
        }
        // Only reached by a break; getResourceName renders the id as, for example,
        // package:id/mostRatedText for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
