/*
 * Binds the item_order_in_catalog layout, whose root is a LinearLayout with an icon, a shimmer
 * container and two text views, all required. The inflate methods build the tree and pass it to
 * bind. bind finds the four children by id in order and returns the binding, or throws a
 * NullPointerException naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import ru.obterel.android.R;

@SuppressWarnings("unused")
public final class ItemOrderInCatalogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconOrder;

  /**
   * Filled from the view with id item_order_in_catalog_shimmer.
   */
  @NonNull
  public final LinearLayout shimmer;

  @NonNull
  public final TextView titleOrder;

  @NonNull
  public final TextView totalSumOrder;

  /**
   * Stores the views unchecked; bind is the method that guarantees each one exists.
   */
  public ItemOrderInCatalogBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView iconOrder,
      @NonNull final LinearLayout shimmer, @NonNull final TextView titleOrder,
      @NonNull final TextView totalSumOrder) {
    this.rootView = rootView;
    this.iconOrder = iconOrder;
    this.shimmer = shimmer;
    this.titleOrder = titleOrder;
    this.totalSumOrder = totalSumOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInCatalogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInCatalogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false makes the call return the layout's own root; addView attaches it afterwards when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.item_order_in_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInCatalogBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    // Order is iconOrder, item_order_in_catalog_shimmer, titleOrder, totalSumOrder; if the shimmer
    // view is missing, the message names item_order_in_catalog_shimmer, not shimmer.
    missingId: {
      id = R.id.iconOrder;
      final AppCompatImageView iconOrder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOrder == null) {
        break missingId;
      }

      id = R.id.item_order_in_catalog_shimmer;
      final LinearLayout shimmer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.titleOrder;
      final TextView titleOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleOrder == null) {
        break missingId;
      }

      id = R.id.totalSumOrder;
      final TextView totalSumOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSumOrder == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemOrderInCatalogBinding((LinearLayout) rootView, iconOrder, shimmer, titleOrder,
          totalSumOrder);
    }
    // Converts the last id tried into a package:type/name string for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
