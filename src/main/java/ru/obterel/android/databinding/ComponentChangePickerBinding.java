/*
 * Gives typed access to the views of the change picker layout, whose root must be a LinearLayout.
 * The inflate overloads create the layout detached, optionally add it to a parent, and pass the
 * root to bind. bind looks up four children by id. It takes the picker container to be the root
 * itself, then builds the binding or throws, naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class ComponentChangePickerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final GoulashButton goulashButton2;

  public final AppCompatImageView imageView2;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  public final LinearLayout pickerContainer;

  public final NumberPicker numberPicker;

  public final AppCompatTextView textView21;

  public ComponentChangePickerBinding(LinearLayout rootView, GoulashButton goulashButton2,
      AppCompatImageView imageView2, LinearLayout pickerContainer, NumberPicker numberPicker,
      AppCompatTextView textView21) {
    this.rootView = rootView;
    this.goulashButton2 = goulashButton2;
    this.imageView2 = imageView2;
    this.pickerContainer = pickerContainer;
    this.numberPicker = numberPicker;
    this.textView21 = textView21;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ComponentChangePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentChangePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it lets the root take LayoutParams from that
    // parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.component_change_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four id lookups plus one cast. The container needs no lookup and cannot be reported as
   * missing.
   */
  public static ComponentChangePickerBinding bind(View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.goulashButton2;
      GoulashButton goulashButton2 = ViewBindings.findChildViewById(rootView, R.id.goulashButton2);
      if (goulashButton2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      // No id is recorded or searched for: the container is the root, so a non-LinearLayout root
      // fails here with ClassCastException before numberPicker is searched for.
      LinearLayout pickerContainer = (LinearLayout) rootView;

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, R.id.numberPicker);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.textView21;
      AppCompatTextView textView21 = ViewBindings.findChildViewById(rootView, R.id.textView21);
      if (textView21 == null) {
        break missingId;
      }

      // rootView and pickerContainer are the same view, so changes made through either field
      // affect one object.
      return new ComponentChangePickerBinding((LinearLayout) rootView, goulashButton2, imageView2,
          pickerContainer, numberPicker, textView21);
    }
    // Example: if goulashButton2 and imageView2 are found but numberPicker is not, id holds
    // R.id.numberPicker here, since the container step did not change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
