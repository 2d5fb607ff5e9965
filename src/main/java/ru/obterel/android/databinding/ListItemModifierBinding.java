/*
 * Binds a modifier list item whose root view is itself a GoulashProductModifier. inflate builds
 * R.layout.list_item_modifier and calls bind. bind checks for null, casts the root once, and
 * stores that same object in both fields, so no child lookups happen.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashProductModifier;

public final class ListItemModifierBinding implements ViewBinding {
  @NonNull
  public final GoulashProductModifier rootView;

  /**
   * Holds the same reference as rootView; bind passes one object for both fields.
   */
  @NonNull
  public final GoulashProductModifier modifier;

  public ListItemModifierBinding(@NonNull GoulashProductModifier rootView,
      @NonNull GoulashProductModifier modifier) {
    this.rootView = rootView;
    this.modifier = modifier;
  }

  @Override
  @NonNull
  public GoulashProductModifier getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachment to the parent happens below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemModifierBinding bind(@NonNull View rootView) {
    // Casting null never fails in Java, so this check is what stops a null root from reaching the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    GoulashProductModifier modifier = (GoulashProductModifier) rootView;

    return new ListItemModifierBinding(modifier, modifier);
  }
}
