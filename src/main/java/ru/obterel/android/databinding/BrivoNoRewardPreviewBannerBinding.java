/*
 * Gives typed access to the year_review_reward_preview_banner layout: a card, a plain image, a
 * shaped image and two text views. inflate inflates the layout and passes its root to bind. bind
 * resolves all five children by id before it constructs the object, and it throws a
 * NullPointerException that names the first id not found.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;

public final class BrivoNoRewardPreviewBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShapeableImageView shapeableImage;

    /**
     * Found under the id previewText, while secondText uses the id of the same name.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Stores the views unchecked; only bind guarantees they are non-null and come from one
     * inflated layout.
     */
    public BrivoNoRewardPreviewBannerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
            @NonNull ShapeableImageView shapeableImage, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.shapeableImage = shapeableImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BrivoNoRewardPreviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrivoNoRewardPreviewBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, which bind needs,
        // and the passed parent still lets it build matching layout params.
        View root = inflater.inflate(R.layout.year_review_reward_preview_banner, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrivoNoRewardPreviewBannerBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // Any failed lookup leaves the block past the constructor call with id at the missing
        // view's id; lookups run cardView, imageView, shapeableImage, previewText, then
        // secondText.
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.shapeableImage;
            ShapeableImageView shapeableImage = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImage == null) {
                break missingId;
            }

            id = R.id.previewText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Fails with a ClassCastException when the layout's root is not a ConstraintLayout,
            // even if all five children were found.
            return new BrivoNoRewardPreviewBannerBinding((ConstraintLayout) rootView, cardView,
                    imageView, shapeableImage, firstText, secondText);
        }
        // Only reached by a break; getResourceName gives a name of the form package:id/previewText
        // to finish the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
