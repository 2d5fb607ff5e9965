/*
 * Gives typed access to the bottomsheet_gift_for_regestration layout: a coordinator root holding a
 * content layout, an animation view and two text views. inflate creates the tree and hands its
 * root to bind. bind looks up the four children by id and builds the binding only when all of them
 * are found.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.obterel.android.R;

@SuppressWarnings("ALL") public final class BottomsheetGiftForRegestrationBinding implements ViewBinding {
  @NotNull
  public final CoordinatorLayout rootView;

  @NotNull
  public final LinearLayout contentLayout;

  @NotNull
  public final LottieAnimationView animationView;

  @NotNull
  public final TextView titleView;

  @NotNull
  public final TextView descriptionView;

  /**
   * Stores the given views with no checks; only bind verifies that they are present.
   */
  public BottomsheetGiftForRegestrationBinding(@NotNull CoordinatorLayout rootView,
      @NotNull LinearLayout contentLayout, @NotNull LottieAnimationView animationView,
      @NotNull TextView titleView, @NotNull TextView descriptionView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @NotNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static BottomsheetGiftForRegestrationBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  @SuppressLint("ResourceType")
  public static BottomsheetGiftForRegestrationBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, if given, only supplies layout params. The view
    // is added to it below, so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.bottomsheet_gift_for_regestration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static BottomsheetGiftForRegestrationBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. If both the animation and description
    // views are absent, the message ends with id/animation_view, since getResourceName returns the
    // full package:type/entry name.
    missingId: {
      id = R.id.bottomsheet_gift_for_regestration_contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottomsheet_gift_for_regestration_titleText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException even after
      // all four lookups succeed.
      return new BottomsheetGiftForRegestrationBinding((CoordinatorLayout) rootView, contentLayout,
          animationView, titleView, descriptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
