/*
 * Wraps the item_delivery_type layout, whose whole tree is one RadioButton, so binding needs no
 * child lookups. Both inflate methods hand their result to bind, which checks for null and casts.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.obterel.android.R;

@SuppressWarnings("unused")
public final class ItemDeliveryTypeBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public ItemDeliveryTypeBinding(@NonNull final RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so that the returned view is the RadioButton itself and not the parent.
    final View root = inflater.inflate(R.layout.item_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTypeBinding bind(@NonNull final View rootView) {
    // The only check bind makes: a null view fails at once with a message naming the parameter,
    // while a view that is not a RadioButton fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDeliveryTypeBinding((RadioButton) rootView);
  }
}
