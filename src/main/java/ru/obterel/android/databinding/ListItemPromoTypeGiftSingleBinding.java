/*
 * Gives typed access to the list_item_promo_type_gift_single layout: a LinearLayout root with a
 * ShapeableImageView, a GoulashRadioButton and a title TextView. The inflate overloads inflate the
 * layout and call bind. bind looks up the image, the radio button and the title in that order. It
 * returns the binding, or throws NullPointerException naming the first id it did not find.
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

import ru.obterel.android.view.component.design_system.GoulashRadioButton;
import ru.obterel.android.R;

public final class ListItemPromoTypeGiftSingleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ShapeableImageView image;

  public final GoulashRadioButton radioButton;

  public final TextView titleText;

  /**
   * The views are stored as given. Only bind proves they are non-null.
   */
  public ListItemPromoTypeGiftSingleBinding(LinearLayout rootView,
      ShapeableImageView image, GoulashRadioButton radioButton,
      TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemPromoTypeGiftSingleBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ListItemPromoTypeGiftSingleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the return value is always the inflated root. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_promo_type_gift_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPromoTypeGiftSingleBinding bind(View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups stop at the first null. The order image, radio button, title decides which id is
      // reported when several are missing.
      id = R.id.list_item_catalog_new_image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_item_promo_type_gift_single_radioButton;
      // The radio button must be a GoulashRadioButton, or the cast throws ClassCastException.
      GoulashRadioButton radioButton = (GoulashRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.component_banner_view_titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. The three child references are all non-null at this
      // point.
      return new ListItemPromoTypeGiftSingleBinding((LinearLayout) rootView, image, radioButton,
          titleText);
    }
    // Example: the image and the radio button are found but component_banner_view_titleText is
    // not. The error then names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
