/*
 * Gives callers direct references to the two views of the delivery-type selector item layout, a
 * GoulashTag and a RadioButton under a ConstraintLayout root. Either inflate overload builds the
 * layout and passes its root to bind. bind looks up both children by ID and returns an object that
 * holds them in final fields. If a child is not found, it throws a NullPointerException that names
 * the first missing ID.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.view.component.design_system.GoulashTag;
import ru.obterel.android.R;

public final class GoulashDeliveryTypeSelectorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton button;

  @NonNull
  public final GoulashTag tag;

  /**
   * Stores the references as given without checking them; bind is the path that confirms each view
   * was found before calling this.
   */
  public GoulashDeliveryTypeSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoulashTag tag, @NonNull RadioButton button) {
    this.rootView = rootView;
    this.tag = tag;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoulashDeliveryTypeSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoulashDeliveryTypeSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, so it gets layout params
    // from parent but the returned view is still the layout's own root, which bind needs.
    // Attaching here would return parent instead.
    View root = inflater.inflate(R.layout.goulash_delivery_type_selector_item, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoulashDeliveryTypeSelectorItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.tag;
      GoulashTag tag = (GoulashTag) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.goulash_delivery_type_selector_item_button;
      RadioButton button = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new GoulashDeliveryTypeSelectorItemBinding((ConstraintLayout) rootView, tag, button);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
