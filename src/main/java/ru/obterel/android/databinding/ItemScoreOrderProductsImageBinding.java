/*
 * Binds the item_score_order_products_image layout, a MaterialCardView root holding an image and a
 * text view. The inflate overloads create the root, optionally attach it, and pass it to bind.
 * bind resolves both children in order and throws, naming the first missing id, if either is
 * absent.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import ru.obterel.android.R;

public final class ItemScoreOrderProductsImageBinding implements ViewBinding {

    public final MaterialCardView rootView;

    /**
     * Filled from the view with id R.id.fragment_banner_image, not from an id named productImage.
     */
    public final AppCompatImageView productImage;

    public final TextView productsValue;

    public ItemScoreOrderProductsImageBinding(MaterialCardView rootView, AppCompatImageView productImage, TextView productsValue) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.productsValue = productsValue;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemScoreOrderProductsImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call, so when attachToParent is true the root
     * is added afterwards by addView, which requires a non-null parent.
     */
    public static ItemScoreOrderProductsImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_score_order_products_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters for the error text: if both children are missing, only
     * R.id.fragment_banner_image is reported, because the second lookup is inside the first one's
     * success branch.
     */
    public static ItemScoreOrderProductsImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_banner_image;
            AppCompatImageView productImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.fragment_banner_image);
            if (productImage != null) {
                id = R.id.productsValue;
                TextView productsValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.productsValue);
                if (productsValue != null) {
                    // The root is cast to MaterialCardView, so any other root type throws
                    // ClassCastException here even if both children were found.
                    return new ItemScoreOrderProductsImageBinding((MaterialCardView) rootView, productImage, productsValue);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
