/*
 * Gives typed access to the component_birthday_picker layout: a LinearLayout root holding a
 * DatePicker and a GoulashButton. inflate builds the tree and passes its root to bind. bind looks
 * up the picker and then the button, and throws a NullPointerException naming the first one
 * absent.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

@SuppressWarnings("ALL") public final class ComponentBirthdayPickerBinding implements ViewBinding {
  @NotNull
  public final LinearLayout rootView;

  @NotNull
  public final DatePicker datePicker;

  @NotNull
  public final GoulashButton confirmButton;

  /**
   * Stores the three views as given; bind is the path that checks they exist.
   */
  public ComponentBirthdayPickerBinding(@NotNull LinearLayout rootView,
      @NotNull DatePicker datePicker, @NotNull GoulashButton confirmButton) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.confirmButton = confirmButton;
  }

  @NotNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ComponentBirthdayPickerBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  @SuppressLint("ResourceType")
  public static ComponentBirthdayPickerBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout params. Attaching below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_birthday_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ComponentBirthdayPickerBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // date_picker is checked first. With both children missing, the message ends with
    // id/date_picker and the button is never searched.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      GoulashButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Cast happens after both lookups. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ComponentBirthdayPickerBinding((LinearLayout) rootView, datePicker,
          confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
