/*
 * Binds list_item_gift_cart, a LinearLayout root with two AppCompatImageViews (image and
 * badgeImage), an ImageView icon, a title TextView and a price AppCompatTextView. bind resolves
 * them in that order and builds the binding only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing id. Each inflate overload creates the tree and
 * ends in bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import ru.obterel.android.R;

public final class ListItemGiftCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView priceView;

  /**
   * Stores the views without checks; bind calls this only after all five lookups succeed.
   */
  public ListItemGiftCartBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView badgeImage, @NonNull ImageView icon,
      @NonNull TextView titleView, @NonNull AppCompatTextView priceView) {
    this.root = root;
    this.image = image;
    this.badgeImage = badgeImage;
    this.icon = icon;
    this.titleView = titleView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemGiftCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the LinearLayout root, whatever parent is passed.
    View root = inflater.inflate(R.layout.list_item_gift_cart, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_gift_cart_image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      AppCompatImageView badgeImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.item_promo_event_icon;
      // Typed as a plain ImageView, so any ImageView subclass declared in the layout passes the
      // cast.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list_item_gift_cart_titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.list_item_additional_priceText;
      AppCompatTextView priceView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // class.
      return new ListItemGiftCartBinding((LinearLayout) rootView, image, badgeImage, icon,
          titleView, priceView);
    }
    // Turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
