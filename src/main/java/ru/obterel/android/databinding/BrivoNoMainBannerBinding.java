/*
 * Gives typed access to the year_review_main_banner layout: an action button, a shaped image, a
 * title and a plain image. inflate inflates the layout and passes its root to bind. bind looks up
 * all four children by id before it constructs the object, and it throws a NullPointerException
 * that names the first id it cannot find.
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

import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class BrivoNoMainBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GoulashButton actionButton;

    @NonNull
    public final ShapeableImageView shapeableImage;

    /**
     * Found under the id mainTitleText, and imageView under mainImage; the other two fields share
     * their ids' names.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageView;

    public BrivoNoMainBannerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull GoulashButton actionButton, @NonNull ShapeableImageView shapeableImage,
            @NonNull TextView titleText, @NonNull ImageView imageView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.shapeableImage = shapeableImage;
        this.titleText = titleText;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BrivoNoMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrivoNoMainBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root rather than the
        // parent; the parent is still passed so layout params fit it.
        View root = inflater.inflate(R.layout.year_review_main_banner, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrivoNoMainBannerBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // Each missing view breaks out past the constructor call with id at the id not found;
        // lookups run button, shaped image, title, then mainImage.
        missingId: {
            id = R.id.actionButton;
            GoulashButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.shapeableImage;
            ShapeableImageView shapeableImage = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImage == null) {
                break missingId;
            }

            id = R.id.mainTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.mainImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the layout's root is not a ConstraintLayout, even
            // with all four children found.
            return new BrivoNoMainBannerBinding((ConstraintLayout) rootView, actionButton,
                    shapeableImage, titleText, imageView);
        }
        // Only reached by a break; getResourceName gives a name of the form package:id/mainImage
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
