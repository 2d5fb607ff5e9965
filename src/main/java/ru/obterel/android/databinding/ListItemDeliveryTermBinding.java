/*
 * Binds list_item_delivery_term, a MaterialCardView root holding a title TextView and a value
 * TextView. Both inflate overloads inflate the layout and pass the result to bind. bind looks up
 * the title, then the value, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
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

import com.google.android.material.card.MaterialCardView;
import ru.obterel.android.R;

public final class ListItemDeliveryTermBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  public ListItemDeliveryTermBinding(@NonNull MaterialCardView root,
      @NonNull TextView titleView, @NonNull TextView valueView) {
    this.root = root;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ListItemDeliveryTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeliveryTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the card itself; with attachToParent true it is added
    // to the parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_delivery_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliveryTermBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below can name the one that was missing.
    int id;
    missingId: {
      id = R.id.list_item_delivery_term_titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // rootView must itself be the MaterialCardView; any other root class throws
      // ClassCastException here.
      return new ListItemDeliveryTermBinding((MaterialCardView) rootView, titleView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
