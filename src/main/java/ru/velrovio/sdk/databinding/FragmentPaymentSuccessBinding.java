/*
 * Turns the inflated root of a result screen into a holder object with direct fields for its
 * views. The screen has a background image area, an avatar, a logo, title and subtitle text, a
 * goal progress bar with current and target labels, a close button and a main button. inflate
 * inflates the layout and passes its root to bind. bind checks fifteen descendant IDs in a fixed
 * order and builds the holder only when every one resolves. The first ID that is missing ends the
 * lookup with an exception that names it.
 */
package ru.velrovio.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.velrovio.sdk.AppResources;

/**
 * Holds only references, so its lifetime must not outlast the views it wraps. Once the root is
 * discarded, these fields point at detached views.
 */
public final class FragmentPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final FrameLayout backgroundImageLayout;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final AppCompatTextView goalCurrentView;

  @NonNull
  public final ProgressBar goalProgressbarView;

  @NonNull
  public final AppCompatTextView goalTargetView;

  @NonNull
  public final AppCompatImageButton headerCloseButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final AppCompatButton mainButton;

  @NonNull
  public final LinearLayoutCompat priceGoalLayout;

  @NonNull
  public final AppCompatTextView subtitleTextview;

  @NonNull
  public final AppCompatTextView titleTextview;

  /**
   * Reached only from bind, after each argument has been checked for null in the same order as the
   * parameters.
   */
  private FragmentPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull AppCompatImageView avatarView,
      @NonNull FrameLayout backgroundImageLayout, @NonNull AppCompatImageView backgroundImageView,
      @NonNull FrameLayout backgroundLayout, @NonNull AppCompatTextView goalCurrentView,
      @NonNull ProgressBar goalProgressbarView, @NonNull AppCompatTextView goalTargetView,
      @NonNull AppCompatImageButton headerCloseButton, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView logoView, @NonNull AppCompatButton mainButton,
      @NonNull LinearLayoutCompat priceGoalLayout, @NonNull AppCompatTextView subtitleTextview,
      @NonNull AppCompatTextView titleTextview) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.backgroundImageLayout = backgroundImageLayout;
    this.backgroundImageView = backgroundImageView;
    this.backgroundLayout = backgroundLayout;
    this.goalCurrentView = goalCurrentView;
    this.goalProgressbarView = goalProgressbarView;
    this.goalTargetView = goalTargetView;
    this.headerCloseButton = headerCloseButton;
    this.headerLayout = headerLayout;
    this.logoView = logoView;
    this.mainButton = mainButton;
    this.priceGoalLayout = priceGoalLayout;
    this.subtitleTextview = subtitleTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned value equal to the layout's own root. With
    // attach true, LayoutInflater would return the parent instead, and bind would search the wrong
    // view.
    View root = inflater.inflate(AppResources.layout.fragment_payment_success, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID of the failed lookup, because every step writes it just
    // before searching.
    int id;
    // A break from any step jumps past the return to the lines that build the error.
    missingId: {
      id = AppResources.Ids.avatar_layout;
      // Each result is cast to its local type, so a view whose class differs from the declared one
      // throws ClassCastException instead of breaking out.
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.avatar_view;
      AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.Ids.background_image_layout;
      FrameLayout backgroundImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.background_image_view;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = AppResources.Ids.background_layout;
      FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.goal_current_view;
      AppCompatTextView goalCurrentView = ViewBindings.findChildViewById(rootView, id);
      if (goalCurrentView == null) {
        break missingId;
      }

      id = AppResources.Ids.goal_progressbar_view;
      ProgressBar goalProgressbarView = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressbarView == null) {
        break missingId;
      }

      id = AppResources.Ids.goal_target_view;
      AppCompatTextView goalTargetView = ViewBindings.findChildViewById(rootView, id);
      if (goalTargetView == null) {
        break missingId;
      }

      id = AppResources.Ids.header_close_button;
      AppCompatImageButton headerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseButton == null) {
        break missingId;
      }

      id = AppResources.Ids.header_layout;
      // headerLayout is a nested ConstraintLayout found by ID, a different object from the root
      // even though it has the same type.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.logo_view;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = AppResources.Ids.main_button;
      AppCompatButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = AppResources.Ids.price_goal_layout;
      LinearLayoutCompat priceGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceGoalLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.subtitle_textview;
      AppCompatTextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      id = AppResources.Ids.title_textview;
      AppCompatTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Reaching this line means all fifteen lookups returned
      // non-null views.
      return new FragmentPaymentSuccessBinding((ConstraintLayout) rootView, avatarLayout, avatarView,
          backgroundImageLayout, backgroundImageView, backgroundLayout, goalCurrentView,
          goalProgressbarView, goalTargetView, headerCloseButton, headerLayout, logoView, mainButton,
          priceGoalLayout, subtitleTextview, titleTextview);
    }
    // Example: if every lookup succeeds up to logo_view, which returns null, the message names
    // logo_view. The later main_button lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the full resource name, so a
    // mismatch between the layout and this holder fails immediately at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
