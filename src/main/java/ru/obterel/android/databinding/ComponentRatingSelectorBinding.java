/*
 * Holds typed references to a rating-selector layout: a LinearLayout root and three ImageView
 * children. Both inflate overloads end in bind, and bind also accepts a view inflated elsewhere.
 * bind looks the children up in a fixed order and, unless all three exist, throws an exception
 * naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ru.obterel.android.R;

public final class ComponentRatingSelectorBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so any other root type fails
     * with a ClassCastException.
     */
    public final LinearLayout rootView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public ComponentRatingSelectorBinding(LinearLayout rootView, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ComponentRatingSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentRatingSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here, and addView attaches the view
        // afterwards. addView throws a NullPointerException if attachToParent is true while parent
        // is null.
        View root = inflater.inflate(R.layout.component_rating_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentRatingSelectorBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A failed lookup breaks out and skips the remaining ones. For example, with firstImage
        // found and second_image absent, the exception names second_image and third_image is never
        // searched.
        missingId: {
            id = R.id.firstImage;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.firstImage);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.second_image);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.third_image;
            ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.third_image);
            if (thirdImage == null) {
                break missingId;
            }

            return new ComponentRatingSelectorBinding((LinearLayout) rootView, firstImage,
                    secondImage, thirdImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
