/*
 * Holds the views of list_item_compensation: a GoulashRadioButton and a TextView label under a
 * ConstraintLayout root. bind finds the radio button first and the label second, and throws a
 * NullPointerException with the id of the first one it cannot find. The inflate overloads only
 * create the tree and delegate to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.view.component.design_system.GoulashRadioButton;
import ru.obterel.android.R;

public final class ListItemCompensationBinding implements ViewBinding {
  @NonNull
  public final GoulashRadioButton radioButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Assigns the views without checking them; bind calls this only after both lookups succeed.
   */
  public ListItemCompensationBinding(@NonNull ConstraintLayout root,
      @NonNull GoulashRadioButton radioButton, @NonNull TextView label) {
    this.root = root;
    this.radioButton = radioButton;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemCompensationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCompensationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; the parent, when given, only
    // resolves layout parameters, and attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.list_item_compensation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCompensationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_cart_details_select_address_radioButton;
      GoulashRadioButton radioButton =
          (GoulashRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when the radio button exists, so a layout missing both views reports the
      // radio button's id.
      id = R.id.component_banner_view_titleText;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout, even
      // though both children were found.
      return new ListItemCompensationBinding((ConstraintLayout) rootView, radioButton, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
