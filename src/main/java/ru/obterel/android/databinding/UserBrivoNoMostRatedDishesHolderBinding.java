/*
 * Binds the user_year_review_most_rated_dishes_holder layout: a shaped image and one text view
 * under a ConstraintLayout root. Both inflate paths end in bind, which requires both children and
 * throws a NullPointerException naming the first absent id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;

public final class UserBrivoNoMostRatedDishesHolderBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ShapeableImageView image;

    public final TextView title;

    public UserBrivoNoMostRatedDishesHolderBinding(ConstraintLayout rootView,
            ShapeableImageView image, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UserBrivoNoMostRatedDishesHolderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is then called on it; the
     * single-argument overload passes null and false.
     */
    public static UserBrivoNoMostRatedDishesHolderBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.user_year_review_most_rated_dishes_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserBrivoNoMostRatedDishesHolderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image_dish;
            // image comes from the view with id image_dish.
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.image_dish);
            if (image == null) {
                break missingId;
            }

            id = R.id.count;
            // The title field is filled from the view with id count.
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.count);
            if (title == null) {
                break missingId;
            }

            // Reached only when both lookups returned views; the root must be a ConstraintLayout
            // or the cast throws.
            return new UserBrivoNoMostRatedDishesHolderBinding((ConstraintLayout) rootView,
                    image, title);
        }
        // id still holds the value of the lookup that failed, either image_dish or count, and is
        // shown by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
