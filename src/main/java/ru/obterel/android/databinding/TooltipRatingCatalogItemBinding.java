/*
 * Wraps the tooltip_rating_catalog_item layout, whose root is itself a RatingCatalogItemLayout, so
 * no child lookup is needed: bind casts the root and stores it in both rootView and ratingLayout.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.obterel.android.R;
import ru.obterel.android.view.component.tooltip.RatingCatalogItemLayout;

public final class TooltipRatingCatalogItemBinding implements ViewBinding {

    public final RatingCatalogItemLayout rootView;

    public final RatingCatalogItemLayout ratingLayout;

    public TooltipRatingCatalogItemBinding(RatingCatalogItemLayout rootView,
            RatingCatalogItemLayout ratingLayout) {
        this.rootView = rootView;
        this.ratingLayout = ratingLayout;
    }

    @Override
    public RatingCatalogItemLayout getRoot() {
        return rootView;
    }

    public static TooltipRatingCatalogItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TooltipRatingCatalogItemBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tooltip_rating_catalog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the lookups by id, the only check here is a null test on rootView; a root of another
     * class fails at the cast with ClassCastException.
     */
    public static TooltipRatingCatalogItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RatingCatalogItemLayout ratingLayout = (RatingCatalogItemLayout) rootView;

        // rootView and ratingLayout hold the same object, so either field can be used.
        return new TooltipRatingCatalogItemBinding((RatingCatalogItemLayout) rootView, ratingLayout
        );
    }
}
