/*
 * Binds list_item_gift_product_details, a ConstraintLayout root with an image, a title
 * AppCompatTextView, a price TextView and a MaterialCardView. bind looks these up as image, title,
 * price, then card, and only constructs the binding when all four are present. The first absent
 * one ends binding with a NullPointerException that names its id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import ru.obterel.android.R;

public final class ListItemGiftProductDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final MaterialCardView card;

  /**
   * Assigns the four views and the root as given; bind checks each view for null before calling
   * this.
   */
  public ListItemGiftProductDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView titleView,
      @NonNull TextView priceView, @NonNull MaterialCardView card) {
    this.root = root;
    this.image = image;
    this.titleView = titleView;
    this.priceView = priceView;
    this.card = card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemGiftProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root itself; the parent, if any, only
    // resolves layout parameters here.
    View root = inflater.inflate(R.layout.list_item_gift_product_details, parent, false);
    // Attaching by hand requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftProductDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.list_item_gift_product_details_image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_item_gift_product_details_titleView;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The card is looked up last, so a layout missing both the card and an earlier view reports
      // the earlier view's id.
      id = R.id.list_item_gift_product_details_card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another class.
      return new ListItemGiftProductDetailsBinding((ConstraintLayout) rootView, image, titleView,
          priceView, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
