/*
 * Wraps the spinner_layout layout, a FrameLayout root with no bound children. Its constructor and
 * root field are private, so instances come only from inflate or bind.
 */
package ru.velrovio.sdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.velrovio.sdk.AppResources;

@SuppressWarnings("ALL") public final class SpinnerLayoutBinding implements ViewBinding {
  @NotNull
  private final FrameLayout rootView;

  private SpinnerLayoutBinding(@NotNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NotNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static SpinnerLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  @SuppressLint("ResourceType")
  public static SpinnerLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. Attaching is done by hand when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static SpinnerLayoutBinding bind(@NotNull View rootView) {
    // The explicit check gives the message rootView for a null root. A root that is not a
    // FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerLayoutBinding((FrameLayout) rootView);
  }
}
