/*
 * Binds a login-type item whose whole layout is one GoulashButton. inflate builds
 * R.layout.list_item_login_type and calls bind, which checks the root for null and casts it
 * without any child lookups.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class ListItemLoginTypeBinding implements ViewBinding {
  @NonNull
  public final GoulashButton rootView;

  public ListItemLoginTypeBinding(@NonNull GoulashButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GoulashButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The button is inflated unattached; the parent, if given, only supplies layout params unless
    // attachToParent adds it below.
    View root = inflater.inflate(R.layout.list_item_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoginTypeBinding bind(@NonNull View rootView) {
    // A cast of null never fails in Java, so without this check a null root would be stored as the
    // binding's root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ListItemLoginTypeBinding((GoulashButton) rootView);
  }
}
