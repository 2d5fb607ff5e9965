/*
 * Binds the item-counter layout, which is inflated into a required parent that becomes the root,
 * and exposes two shaped images and one text view found beneath it; bind throws naming the first
 * missing one.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import ru.obterel.android.R;

public final class ComponentItemCounterBinding implements ViewBinding {
    public final View rootView;

    public final ShapeableImageView imageFirst;

    public final ShapeableImageView imageSecond;

    public final TextView countText;

    public ComponentItemCounterBinding(View view, ShapeableImageView shapeableImageView,
            ShapeableImageView shapeableImageView2, TextView textView) {
        this.rootView = view;
        this.imageFirst = shapeableImageView;
        this.imageSecond = shapeableImageView2;
        this.countText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent throws before inflating; with a parent, the views are attached under it and
     * bind receives the parent itself.
     */
    public static ComponentItemCounterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.component_item_counter, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    public static ComponentItemCounterBinding bind(View view) {
        // Holds the first id checked so the imageFirst failure needs no reassignment.
        int id = R.id.imageFirst;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageFirst);
        if (shapeableImageView != null) {
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageSecond);
            if (shapeableImageView2 != null) {
                // The count text is stored under a layout-prefixed id, which is what the error
                // message shows if it is absent.
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.component_item_counter_countText);
                if (textView != null) {
                    return new ComponentItemCounterBinding(view, shapeableImageView, shapeableImageView2, textView);
                }
                id = R.id.component_item_counter_countText;
            } else {
                id = R.id.imageSecond;
            }
        }
        // Example: both images found and the text missing leaves id as
        // component_item_counter_countText, and the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
