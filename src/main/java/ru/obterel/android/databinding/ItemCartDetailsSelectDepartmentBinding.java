/*
 * Binds a department-choice row in the cart details, with a radio button and four texts (title,
 * subtitle, work hours, address) under a ConstraintLayout root. inflate creates the layout and
 * passes the root to bind. bind looks up the five children in a fixed order and returns an object
 * holding them. If a child is missing, it throws a NullPointerException naming the first ID not
 * found.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import ru.obterel.android.R;

public final class ItemCartDetailsSelectDepartmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView workHoursText;

  /**
   * The parameters follow bind's lookup order, which differs from the order the fields are
   * declared in; the views are assigned without checks.
   */
  public ItemCartDetailsSelectDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView workHoursText,
      @NonNull TextView addressText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.workHoursText = workHoursText;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartDetailsSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartDetailsSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root, which bind casts;
    // parent only supplies the layout params.
    View root = inflater.inflate(R.layout.item_cart_details_select_department, parent, false);
    // A null parent together with attachToParent true causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartDetailsSelectDepartmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which view was missing.
    int id;
    missingId: {
      // The radio button is resolved through the item_cart_details_select_address_radioButton ID,
      // so this layout must use that same ID for its RadioButton.
      id = R.id.item_cart_details_select_address_radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.item_cart_details_select_department_titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_cart_details_select_department_subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The work-hours text is looked up under component_banner_view_titleText. The search covers
      // only this root's descendants, so sharing the ID with other layouts causes no clash.
      id = R.id.component_banner_view_titleText;
      TextView workHoursText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workHoursText == null) {
        break missingId;
      }

      id = R.id.item_cart_details_select_department_addressText;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCartDetailsSelectDepartmentBinding((ConstraintLayout) rootView, radioButton,
          titleText, subtitleText, workHoursText, addressText);
    }
    // The resource name of the ID that failed is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
