/*
 * Binds the item_stop_list_product layout: a ConstraintLayout root with an image, a quantity text
 * and a title text. The inflate overloads create and optionally attach the root, then pass it to
 * bind. bind resolves the three children in a fixed order and either returns the binding or throws
 * naming the first id it could not find.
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

public final class ItemStopListProductBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ShapeableImageView itemProductImage;

    public final TextView itemProductQuantity;

    public final TextView itemProductTitle;

    public ItemStopListProductBinding(ConstraintLayout rootView, ShapeableImageView itemProductImage, TextView itemProductQuantity, TextView itemProductTitle) {
        this.rootView = rootView;
        this.itemProductImage = itemProductImage;
        this.itemProductQuantity = itemProductQuantity;
        this.itemProductTitle = itemProductTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemStopListProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the root is added by addView only when attachToParent is true,
     * which then needs a non-null parent.
     */
    public static ItemStopListProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_stop_list_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order image, quantity, title, each nested in the previous success.
     */
    public static ItemStopListProductBinding bind(View rootView) {
        // Updated before each lookup so that, on failure, it names the child that was not found.
        int id;
        missingId: {
            id = R.id.itemProductImage;
            ShapeableImageView itemProductImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.itemProductImage);
            if (itemProductImage != null) {
                // For example, with the image present but no R.id.itemProductQuantity, id is left
                // at R.id.itemProductQuantity and the title lookup is skipped.
                id = R.id.itemProductQuantity;
                TextView itemProductQuantity = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemProductQuantity);
                if (itemProductQuantity != null) {
                    id = R.id.itemProductTitle;
                    TextView itemProductTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemProductTitle);
                    if (itemProductTitle != null) {
                        // Reached only with all three children non-null; the root must be a
                        // ConstraintLayout or the cast throws.
                        return new ItemStopListProductBinding((ConstraintLayout) rootView, itemProductImage, itemProductQuantity, itemProductTitle);
                    }
                }
            }
        }
        // Converts the failing id to its resource name so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
