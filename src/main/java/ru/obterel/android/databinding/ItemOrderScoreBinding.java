/*
 * Wraps the item_order_score layout, whose whole tree is a single GoulashCheckBox. bind checks for
 * null and casts the view, then stores the same object in both rootView and scoreChipGroup, so the
 * two fields always refer to one view. The inflate methods pass their result to bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashCheckBox;

@SuppressWarnings("unused")
public final class ItemOrderScoreBinding implements ViewBinding {
  @NonNull
  public final GoulashCheckBox rootView;

  /**
   * The same object as rootView; changing one changes the other.
   */
  @NonNull
  public final GoulashCheckBox scoreChipGroup;

  public ItemOrderScoreBinding(@NonNull final GoulashCheckBox rootView,
      @NonNull final GoulashCheckBox scoreChipGroup) {
    this.rootView = rootView;
    this.scoreChipGroup = scoreChipGroup;
  }

  @Override
  @NonNull
  public GoulashCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderScoreBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderScoreBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so the call returns the GoulashCheckBox itself; attaching is done by
    // addView when requested.
    final View root = inflater.inflate(R.layout.item_order_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderScoreBinding bind(@NonNull final View rootView) {
    // A null view fails here by parameter name; a view of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because this field is the root itself.
    final GoulashCheckBox scoreChipGroup = (GoulashCheckBox) rootView;

    return new ItemOrderScoreBinding((GoulashCheckBox) rootView, scoreChipGroup);
  }
}
