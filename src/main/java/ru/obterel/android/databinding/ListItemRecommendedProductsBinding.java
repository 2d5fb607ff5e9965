/*
 * Gives typed access to the list_item_recommended_products layout: a ConstraintLayout root with a
 * MaterialCardView, an AppCompatTextView title, an ImageView, a price TextView and an included
 * layout. The included layout is exposed as its own ItemCatalogSearchButtonSmallBinding instead of
 * a raw view. bind resolves the five ids in order. For the included one, it first finds the view
 * and then wraps it with that nested binding class. The outer binding stores the nested binding,
 * so callers reach the included layout's children through searchButton.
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
import ru.obterel.android.R;

public final class ListItemRecommendedProductsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView card;

  public final AppCompatTextView titleText;

  /**
   * This field is a nested binding, not a view. Its own root and children come from
   * ItemCatalogSearchButtonSmallBinding.
   */
  public final ItemCatalogSearchButtonSmallBinding searchButton;

  public final ImageView image;

  public final TextView priceText;

  public ListItemRecommendedProductsBinding(ConstraintLayout rootView,
      MaterialCardView card, AppCompatTextView titleText,
      ItemCatalogSearchButtonSmallBinding searchButton, ImageView image,
      TextView priceText) {
    this.rootView = rootView;
    this.card = card;
    this.titleText = titleText;
    this.searchButton = searchButton;
    this.image = image;
    this.priceText = priceText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemRecommendedProductsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemRecommendedProductsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_recommended_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemRecommendedProductsBinding bind(View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      // card is read from the image_layout id and must be a MaterialCardView, or the cast throws
      // ClassCastException.
      id = R.id.image_layout;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.item_catalog_search_subtitleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.searchButton;
      // The included view is fetched as a plain View, because its concrete root type is left to
      // the nested bind call.
      View searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before image and
      // priceText are checked. If either of those is then missing, the nested binding is discarded
      // along with the failed bind.
      ItemCatalogSearchButtonSmallBinding searchButtonBinding = ItemCatalogSearchButtonSmallBinding.bind(searchButton);

      id = R.id.list_item_gift2_card;
      // image uses the list_item_gift2_card id and is required only to be an ImageView.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_item_recommended_products_priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ListItemRecommendedProductsBinding((ConstraintLayout) rootView, card, titleText,
          searchButtonBinding, image, priceText);
    }
    // Example: the card, title and search button are found but list_item_gift2_card is missing. id
    // holds that constant, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
