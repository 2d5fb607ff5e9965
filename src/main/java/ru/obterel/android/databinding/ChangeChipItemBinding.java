/*
 * Wraps the change_chip_item layout, whose root is a single Chip with no bound children. inflate
 * builds it, and bind only checks for null and casts, so no lookup by id can fail.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.obterel.android.R;

@SuppressWarnings("ALL") public final class ChangeChipItemBinding implements ViewBinding {
  @NotNull
  public final Chip rootView;

  public ChangeChipItemBinding(@NotNull Chip rootView) {
    this.rootView = rootView;
  }

  @NotNull
  @Override
  public Chip getRoot() {
    return rootView;
  }

  @NotNull
  public static ChangeChipItemBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  @SuppressLint("ResourceType")
  public static ChangeChipItemBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only sets layout params; it is added by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.change_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ChangeChipItemBinding bind(@NotNull View rootView) {
    // Explicit check gives a NullPointerException with the message rootView. A non-Chip root
    // instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChangeChipItemBinding((Chip) rootView);
  }
}
