/*
 * Gives typed access to the views of the year_review_count_rates_banner layout. inflate inflates
 * that layout and passes the new root to bind, and bind can also be called on a view already
 * inflated from it. bind finds all eight children by id before it constructs the object, so a
 * binding it returns has no null field. A missing child ends in a NullPointerException that names
 * its id.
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
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;

public final class BrivoNoCountRatesBannerBinding implements ViewBinding {
    /**
     * The root itself, not a looked-up child: bind stores the view it was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView titleText;

    /**
     * A Guideline draws nothing and only positions constraints, yet bind requires it like the
     * visible views.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ShapeableImageView shapeableImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Stores the views as given without checking them; only bind guarantees they are non-null and
     * come from one inflated layout.
     */
    public BrivoNoCountRatesBannerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialCardView cardView, @NonNull TextView titleText,
            @NonNull Guideline guideline, @NonNull ShapeableImageView shapeableImage,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull TextView fourthText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleText = titleText;
        this.guideline = guideline;
        this.shapeableImage = shapeableImage;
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

    /**
     * With no parent, the inflater builds no layout params, so the root's layout_ attributes apply
     * only once a caller adds it to a container.
     */
    @NonNull
    public static BrivoNoCountRatesBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrivoNoCountRatesBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params for it
        // while still returning the layout's own root, not the parent, which bind needs.
        View root = inflater.inflate(R.layout.year_review_count_rates_banner, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrivoNoCountRatesBannerBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out past the constructor call with id left at the first id not
        // found; if titleText and guideline are both absent, only titleText is reported.
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.shapeableImage;
            ShapeableImageView shapeableImage = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImage == null) {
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

            id = R.id.thirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourthText;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails this cast with a
            // ClassCastException, even when every child was found.
            return new BrivoNoCountRatesBannerBinding((ConstraintLayout) rootView, cardView,
                    titleText, guideline, shapeableImage, firstText, secondText, thirdText,
                    fourthText);
        }
        // Reached only by a break; getResourceName renders the id as package:type/entry, of the
        // form package:id/guideline, to end the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
