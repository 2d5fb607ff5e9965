/*
 * Binds a layout whose root is itself a GoulashButton, so there are no child views to look up.
 * bind only rejects a null view and casts it. getRoot returns that same button.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.R;

public final class ItemBtnShowOrdersBinding implements ViewBinding {
  @NonNull
  public final GoulashButton rootView;

  public ItemBtnShowOrdersBinding(@NonNull GoulashButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GoulashButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnShowOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnShowOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the button itself and not parent; the button is
    // added to parent afterwards only if requested.
    View root = inflater.inflate(R.layout.item_btn_show_orders, parent, false);
    // addView throws a NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnShowOrdersBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this check gives a null argument a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a GoulashButton.
    return new ItemBtnShowOrdersBinding((GoulashButton) rootView);
  }
}
