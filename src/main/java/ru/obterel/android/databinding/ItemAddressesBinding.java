/*
 * Binds an address list item, which has an address text, an icon and a detail text inside a
 * ConstraintLayout. inflate builds the layout and passes the root to bind. bind looks up the three
 * children in order and returns an object holding them. A missing child ends the lookup with a
 * NullPointerException that carries that child's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import ru.obterel.android.R;

public final class ItemAddressesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView detailText;

  /**
   * Assigns the references without validation; the argument order matches the lookup order in
   * bind.
   */
  public ItemAddressesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
      @NonNull AppCompatImageView icon, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.icon = icon;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item's own root, which bind
    // requires, while still using parent for layout params.
    View root = inflater.inflate(R.layout.item_addresses, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressesBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the block knows which view was missing.
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The icon is cast to AppCompatImageView; a view of a different class under this ID makes
      // the cast throw ClassCastException.
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemAddressesBinding((ConstraintLayout) rootView, addressText, icon, detailText);
    }
    // Only reached by a break out of the block; for example, if addressText is present but the
    // icon is absent, the message names the icon ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
