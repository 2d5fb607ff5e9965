/*
 * Gives typed access to the item_dish_discount layout: a ConstraintLayout root holding a card, a
 * removeDiscount button and five further required views. Inflation through either inflate method
 * always ends in bind, which finds each child by id in a fixed order. The binding is returned only
 * when all seven children exist; otherwise bind throws a NullPointerException that names the first
 * id it could not find. Every field is final, so one binding stays tied to one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;

@SuppressWarnings("unused")
public final class ItemDishDiscountBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final MaterialButton removeDiscount;

  @NonNull
  public final LinearLayout shimmer;

  @NonNull
  public final TextView shimmer1;

  @NonNull
  public final TextView shimmer2;

  @NonNull
  public final ImageView shimmerIcon;

  @NonNull
  public final ImageView shimmerShape;

  /**
   * Takes the views in bind's lookup order and stores them unchecked; only bind guarantees they
   * are non-null.
   */
  public ItemDishDiscountBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialCardView cardContainer,
      @NonNull final MaterialButton removeDiscount, @NonNull final LinearLayout shimmer,
      @NonNull final TextView shimmer1, @NonNull final TextView shimmer2,
      @NonNull final ImageView shimmerIcon, @NonNull final ImageView shimmerShape) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.removeDiscount = removeDiscount;
    this.shimmer = shimmer;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmerIcon = shimmerIcon;
    this.shimmerShape = shimmerShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDishDiscountBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the new root carries no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishDiscountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false is passed so the call returns the layout's root; the parent, if any, only supplies
    // layout params until addView below attaches the view.
    final View root = inflater.inflate(R.layout.item_dish_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout missing a required id fails here instead
    // of later.
    return bind(root);
  }

  @NonNull
  public static ItemDishDiscountBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    // Lookup order is cardContainer, removeDiscount, shimmer, shimmer1, shimmer2, shimmerIcon,
    // shimmerShape; for example, if only shimmerIcon is missing, the first five succeed and id is
    // R.id.shimmerIcon at the break.
    missingId: {
      id = R.id.cardContainer;
      final MaterialCardView cardContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.removeDiscount;
      final MaterialButton removeDiscount = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (removeDiscount == null) {
        break missingId;
      }

      id = R.id.shimmer;
      final LinearLayout shimmer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      final TextView shimmer1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      final TextView shimmer2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon;
      final ImageView shimmerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon == null) {
        break missingId;
      }

      id = R.id.shimmerShape;
      final ImageView shimmerShape = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerShape == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemDishDiscountBinding((ConstraintLayout) rootView, cardContainer, removeDiscount,
          shimmer, shimmer1, shimmer2, shimmerIcon, shimmerShape);
    }
    // Turns the last id tried into a readable package:type/name string for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
