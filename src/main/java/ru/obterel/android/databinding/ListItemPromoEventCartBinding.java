/*
 * Gives typed access to the list_item_promo_event_cart layout: a LinearLayout root holding two
 * text views, a title and a value. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds both ids in turn and returns the binding, or throws NullPointerException with
 * the resource name of the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.obterel.android.R;

public final class ListItemPromoEventCartBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView titleText;

  public final TextView valueText;

  public ListItemPromoEventCartBinding(LinearLayout rootView,
      TextView titleText, TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemPromoEventCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemPromoEventCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws. The method still
    // returns the binding for the inflated child, not for the parent.
    View root = inflater.inflate(R.layout.list_item_promo_event_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPromoEventCartBinding bind(View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      // The title is looked up first, so if both ids are absent, the error names
      // list_item_promo_event_cart_titleText.
      id = R.id.list_item_promo_event_cart_titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_item_promo_event_cart_valueText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type throws ClassCastException here, even
      // though both lookups succeeded.
      return new ListItemPromoEventCartBinding((LinearLayout) rootView, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
