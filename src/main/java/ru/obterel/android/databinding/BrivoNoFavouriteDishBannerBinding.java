/*
 * Gives typed access to the views of the year_review_favourite_dish_banner layout: a card, two
 * images and four text views. inflate inflates the layout and passes its root to bind, and bind
 * also works on a view already inflated from that layout. bind finds all seven children by id
 * before it constructs the object, and it stops with a NullPointerException that names the first
 * id it cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;

public final class BrivoNoFavouriteDishBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Found under the id shapeableImage rather than an id matching this field's name.
     */
    @NonNull
    public final ShapeableImageView firstImage;

    @NonNull
    public final ShapeableImageView secondImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Found under the id favouriteDishThirdText; fourthText likewise uses favouriteDishFourthText.
     */
    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    public BrivoNoFavouriteDishBannerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialCardView cardView, @NonNull ShapeableImageView firstImage,
            @NonNull ShapeableImageView secondImage, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText,
            @NonNull TextView fourthText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BrivoNoFavouriteDishBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not turned into layout
        // params until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrivoNoFavouriteDishBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the inflater returns the layout's root
        // rather than the parent; the parent is still passed so layout params are built for it.
        View root = inflater.inflate(R.layout.year_review_favourite_dish_banner, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrivoNoFavouriteDishBannerBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // Each failed lookup jumps past the constructor call with id holding the missing id;
        // lookups run in field order, so only the first absent view is reported.
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.shapeableImage;
            ShapeableImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.secondImage;
            ShapeableImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.favouriteDishThirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.favouriteDishFourthText;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws a ClassCastException if the layout's
            // root is another type, even with every child present.
            return new BrivoNoFavouriteDishBannerBinding((ConstraintLayout) rootView, cardView,
                    firstImage, secondImage, firstText, secondText, thirdText, fourthText);
        }
        // Only reached by a break; getResourceName yields a name of the form
        // package:id/favouriteDishThirdText, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
