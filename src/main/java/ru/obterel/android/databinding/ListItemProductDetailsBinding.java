/*
 * Gives typed access to the list_item_product_details layout: a ConstraintLayout root holding an
 * image, five text views (title, price, old price, discount, details) and a MaterialCardView. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the seven ids one
 * after another in field order. It builds the binding only when every lookup succeeds, and
 * otherwise throws NullPointerException naming the first id it could not find. Every field is
 * public and final, so a binding is a fixed set of the views found at bind time.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import ru.obterel.android.R;

public final class ListItemProductDetailsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final TextView titleText;

  public final AppCompatTextView priceText;

  public final TextView oldPriceText;

  public final TextView discountText;

  public final TextView detailsText;

  public final MaterialCardView card;

  public ListItemProductDetailsBinding(ConstraintLayout rootView,
      AppCompatImageView image, TextView titleText,
      AppCompatTextView priceText, TextView oldPriceText,
      TextView discountText, TextView detailsText,
      MaterialCardView card) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.detailsText = detailsText;
    this.card = card;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemProductDetailsBinding inflate(LayoutInflater inflater) {
    // This overload uses no parent, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ListItemProductDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The real parent lets the inflater build layout params for the root. Passing false leaves
    // attaching to the explicit addView, so the return value stays the inflated root.
    View root = inflater.inflate(R.layout.list_item_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemProductDetailsBinding bind(View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      // The lookups run in this fixed order. Once one fails, the ids after it are never checked,
      // so only the earliest missing one is reported.
      id = R.id.list_item_gift_product_details_image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_item_product_details_titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_item_gift_product_details_titleView;
      // priceText is bound from the list_item_gift_product_details_titleView id and must be an
      // AppCompatTextView, or the cast throws ClassCastException.
      AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.list_item_product_details_discountText;
      TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.list_item_gift_product_details_card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. All seven child references are non-null at this
      // point.
      return new ListItemProductDetailsBinding((ConstraintLayout) rootView, image, titleText,
          priceText, oldPriceText, discountText, detailsText, card);
    }
    // Example: if the image, title and price views are found but oldPriceText is not, id holds
    // R.id.oldPriceText and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
