/*
 * Binds the upload_image_view_holder layout, whose root is a MaterialCardView containing an image,
 * a FrameLayout container and an icon. inflate hands the new tree to bind. bind looks up the three
 * children by id and reuses the root as the cardView field.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;

public final class UploadImageViewHolderBinding implements ViewBinding {

    public final MaterialCardView rootView;

    public final ImageView image;

    public final FrameLayout container;

    public final ImageView icon;

    public final MaterialCardView cardView;

    public UploadImageViewHolderBinding(MaterialCardView rootView, ImageView image,
            FrameLayout container, ImageView icon, MaterialCardView cardView) {
        this.rootView = rootView;
        this.image = image;
        this.container = container;
        this.icon = icon;
        this.cardView = cardView;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static UploadImageViewHolderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent is required only when attachToParent is true; with false it just provides layout
     * params for the inflated root.
     */
    public static UploadImageViewHolderBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.upload_image_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UploadImageViewHolderBinding bind(View rootView) {
        int id;
        // The label lets any failed lookup jump past the constructor call while id is still set to
        // the id being searched.
        missingId: {
            id = R.id.upload_image;
            // image is bound to the view with id upload_image.
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.upload_image);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.image_container);
            if (container == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            // No lookup is made for cardView: it is the root itself, so rootView and cardView
            // refer to the same card.
            MaterialCardView cardView = (MaterialCardView) rootView;

            return new UploadImageViewHolderBinding((MaterialCardView) rootView, image, container,
                    icon, cardView);
        }
        // If image_container is absent, for example, the upload_image lookup has already passed,
        // id holds R.id.image_container and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
