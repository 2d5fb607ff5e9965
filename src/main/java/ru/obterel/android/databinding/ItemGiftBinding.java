/*
 * Binds the item_gift layout, a ConstraintLayout root with six required children, to typed fields.
 * The inflate methods create the tree and pass it to bind. bind finds each child by id and throws
 * a NullPointerException naming the first one it cannot find. Several fields are filled from ids
 * with different names, so the id used for each field is set in bind, not by the field name.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;

@SuppressWarnings("unused")
public final class ItemGiftBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addToCart;

  @NonNull
  public final AppCompatImageView dishImage;

  /**
   * Filled from the view with id cardContainer.
   */
  @NonNull
  public final MaterialCardView news;

  /**
   * Filled from the view with id dishImageGift.
   */
  @NonNull
  public final ImageView outCart;

  /**
   * Filled from the view with id nameGiftFree.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatTextView ukTitle;

  /**
   * Stores the views unchecked; bind is the method that guarantees each one exists.
   */
  public ItemGiftBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView addToCart, @NonNull final AppCompatImageView dishImage,
      @NonNull final MaterialCardView news, @NonNull final ImageView outCart,
      @NonNull final TextView price, @NonNull final AppCompatTextView ukTitle) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.dishImage = dishImage;
    this.news = news;
    this.outCart = outCart;
    this.price = price;
    this.ukTitle = ukTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root; addView attaches it
    // afterwards only when requested.
    final View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    // Lookup order is add_to_cart, dish_image, cardContainer, dishImageGift, nameGiftFree,
    // ukTitle; the first id that is not found is the one reported.
    missingId: {
      id = R.id.add_to_cart;
      final AppCompatImageView addToCart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.dish_image;
      final AppCompatImageView dishImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      // Only the view found here goes into the news field.
      id = R.id.cardContainer;
      final MaterialCardView news = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.dishImageGift;
      final ImageView outCart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (outCart == null) {
        break missingId;
      }

      id = R.id.nameGiftFree;
      final TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.ukTitle;
      final AppCompatTextView ukTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ukTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemGiftBinding((ConstraintLayout) rootView, addToCart, dishImage, news, outCart,
          price, ukTitle);
    }
    // Turns the last id tried into a package:type/name string, e.g. one ending in
    // ":id/nameGiftFree" when the price view is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
