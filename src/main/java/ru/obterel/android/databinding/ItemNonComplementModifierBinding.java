/*
 * Wraps the item_non_complement_modifier layout, whose whole tree is a single RadioButton, so
 * there are no children to look up. Each inflate method passes its result to bind, which rejects
 * null and casts the view to RadioButton.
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
public final class ItemNonComplementModifierBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public ItemNonComplementModifierBinding(@NonNull final RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNonComplementModifierBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNonComplementModifierBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so the call returns the RadioButton itself; addView attaches it only
    // when requested.
    final View root = inflater.inflate(R.layout.item_non_complement_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNonComplementModifierBinding bind(@NonNull final View rootView) {
    // A null view fails here with a message naming the parameter; a view of another type fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNonComplementModifierBinding((RadioButton) rootView);
  }
}
