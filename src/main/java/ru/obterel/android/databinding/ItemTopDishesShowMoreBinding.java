/*
 * Binds the item_top_dishes_show_more layout, whose root is an ImageView, so the binding holds
 * only that root and does no child lookups.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import ru.obterel.android.R;

public final class ItemTopDishesShowMoreBinding implements ViewBinding {

    public final ImageView rootView;

    public ItemTopDishesShowMoreBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static ItemTopDishesShowMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches with addView only when attachToParent is true; a null parent
     * with true fails on addView.
     */
    public static ItemTopDishesShowMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_top_dishes_show_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * An explicit null check gives a NullPointerException with the message "rootView"; a
     * non-ImageView root instead throws ClassCastException at the cast.
     */
    public static ItemTopDishesShowMoreBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemTopDishesShowMoreBinding((ImageView) rootView);
    }
}
