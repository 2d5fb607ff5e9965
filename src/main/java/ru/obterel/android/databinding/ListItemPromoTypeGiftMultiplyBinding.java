/*
 * Gives typed access to the list_item_promo_type_gift_multiply layout: a LinearLayout root with a
 * GoulashItemCounterView, a ShapeableImageView and a title TextView. Both inflate overloads end in
 * bind. bind resolves the counter, the image and the title in that order. It builds the binding,
 * or throws NullPointerException with the resource name of the first id it could not find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.view.component.design_system.GoulashItemCounterView;
import ru.obterel.android.R;

public final class ListItemPromoTypeGiftMultiplyBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final GoulashItemCounterView counter;

  public final ShapeableImageView image;

  public final TextView titleText;

  /**
   * The constructor does no checks of its own, so non-null views are guaranteed only by going
   * through bind.
   */
  public ListItemPromoTypeGiftMultiplyBinding(LinearLayout rootView,
      GoulashItemCounterView counter, ShapeableImageView image,
      TextView titleText) {
    this.rootView = rootView;
    this.counter = counter;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload uses no parent, so the root is neither attached nor given a parent's layout
   * params.
   */
  public static ListItemPromoTypeGiftMultiplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemPromoTypeGiftMultiplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView does that only when asked, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_promo_type_gift_multiply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPromoTypeGiftMultiplyBinding bind(View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      // The counter is resolved first, so a layout that lacks both the counter and the image
      // reports the counter's id.
      id = R.id.counter;
      GoulashItemCounterView counter = (GoulashItemCounterView) ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.list_item_catalog_new_image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // titleText uses the component_banner_view_titleText id and is required only to be a
      // TextView, so any TextView subclass passes the cast.
      id = R.id.component_banner_view_titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all three lookups succeeded.
      return new ListItemPromoTypeGiftMultiplyBinding((LinearLayout) rootView, counter, image,
          titleText);
    }
    // Example: the counter is found but list_item_catalog_new_image is missing. id still holds
    // that constant, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
