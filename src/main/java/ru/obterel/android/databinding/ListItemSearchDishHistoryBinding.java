/*
 * Binds the list_item_search_dish_history layout, a ConstraintLayout holding an image and a text
 * view, to typed fields. inflate builds the view and hands it to bind, which looks up both
 * children and fails with the id of the first one missing. getRoot returns the ConstraintLayout.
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

import ru.obterel.android.R;

public final class ListItemSearchDishHistoryBinding implements ViewBinding {
    /**
     * Looked up under R.id.historyImage, so the field name differs from the layout id.
     */
    public final ImageView image;
    public final ConstraintLayout root;
    public final TextView text;

    public ListItemSearchDishHistoryBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.root = constraintLayout;
        this.image = imageView;
        this.text = textView;
    }

    /**
     * Searches historyImage first, then text. If historyImage is absent, the text lookup never
     * runs and the message names historyImage.
     */
    public static ListItemSearchDishHistoryBinding bind(View view) {
        int id = R.id.historyImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.historyImage);
        if (imageView != null) {
            id = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
            if (textView != null) {
                return new ListItemSearchDishHistoryBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListItemSearchDishHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ListItemSearchDishHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.list_item_search_dish_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
