/*
 * Binds the item_top_dishes_dish layout: a ConstraintLayout root holding a CatalogButton, a card,
 * an image and two text views. The inflate overloads produce the root and pass it to bind. bind
 * resolves the five children one after another, nesting each lookup in the success of the last. It
 * returns the binding only when all are present, otherwise it throws with the first missing id's
 * resource name.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.view.component.catalog.CatalogButton;
import ru.obterel.android.R;

public final class ItemTopDishesDishBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final CatalogButton productButton;

    public final MaterialCardView productCardView;

    public final ImageView productImage;

    /**
     * Filled from the view with id R.id.component_item_counter_countText.
     */
    public final AppCompatTextView productPrice;

    /**
     * Filled from the view with id R.id.component_banner_view_titleText.
     */
    public final TextView productTitle;

    /**
     * Stores references as given without checks; bind passes only non-null views.
     */
    public ItemTopDishesDishBinding(ConstraintLayout rootView, CatalogButton productButton, MaterialCardView productCardView, ImageView productImage, AppCompatTextView productPrice, TextView productTitle) {
        this.rootView = rootView;
        this.productButton = productButton;
        this.productCardView = productCardView;
        this.productImage = productImage;
        this.productPrice = productPrice;
        this.productTitle = productTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemTopDishesDishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached so parent only shapes its layout params. It is attached by
     * addView only when attachToParent is true, which needs a non-null parent.
     */
    public static ItemTopDishesDishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_top_dishes_dish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is button, card, image, price, title. The first null ends the search, and later
     * ids are never looked up.
     */
    public static ItemTopDishesDishBinding bind(View rootView) {
        // Always holds the id of the current lookup, so the error path names the child that was
        // missing.
        int id;
        missingId: {
            id = R.id.productButton;
            CatalogButton productButton = (CatalogButton) ViewBindings.findChildViewById(rootView, R.id.productButton);
            if (productButton != null) {
                id = R.id.productCardView;
                MaterialCardView productCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.productCardView);
                if (productCardView != null) {
                    id = R.id.productImage;
                    ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.productImage);
                    if (productImage != null) {
                        // For example, with button, card and image found but no
                        // R.id.component_item_counter_countText, id is left at that value and
                        // productTitle is never searched.
                        id = R.id.component_item_counter_countText;
                        AppCompatTextView productPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.component_item_counter_countText);
                        if (productPrice != null) {
                            id = R.id.component_banner_view_titleText;
                            TextView productTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.component_banner_view_titleText);
                            if (productTitle != null) {
                                // Each child cast and the root cast to ConstraintLayout throw
                                // ClassCastException if the layout holds a different view class
                                // under that id.
                                return new ItemTopDishesDishBinding((ConstraintLayout) rootView, productButton, productCardView, productImage, productPrice, productTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
