/*
 * Binds the payment-error fragment layout: a ConstraintLayout root with a header layout and close
 * button, an avatar frame and image, title and subtitle text, and a main button, typed as
 * AppCompat widgets. inflate builds the tree and passes the root to bind, which resolves seven
 * children by id in field order and returns a holder whose fields are final. The first child not
 * found stops the lookup and raises a NullPointerException with that id's resource name.
 */
package ru.velrovio.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.velrovio.sdk.AppResources;

public final class FragmentPaymentErrorBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatImageButton headerCloseButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatButton mainButton;

  @NonNull
  public final AppCompatTextView subtitleTextview;

  @NonNull
  public final AppCompatTextView titleTextview;

  private FragmentPaymentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull AppCompatImageView avatarView,
      @NonNull AppCompatImageButton headerCloseButton, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatButton mainButton, @NonNull AppCompatTextView subtitleTextview,
      @NonNull AppCompatTextView titleTextview) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.headerCloseButton = headerCloseButton;
    this.headerLayout = headerLayout;
    this.mainButton = mainButton;
    this.subtitleTextview = subtitleTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only shapes layout params, and the
    // addView below needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_payment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The avatar children come first, so a layout lacking both avatar_layout and title_textview
      // reports avatar_layout.
      id = AppResources.Ids.avatar_layout;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.avatar_view;
      // The cast assumes an AppCompatImageView; a view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      AppCompatImageView avatarView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.Ids.header_close_button;
      AppCompatImageButton headerCloseButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (headerCloseButton == null) {
        break missingId;
      }

      id = AppResources.Ids.header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.main_button;
      AppCompatButton mainButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = AppResources.Ids.subtitle_textview;
      AppCompatTextView subtitleTextview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      // title_textview is the last lookup; reaching the constructor means all seven ids resolved
      // to views that passed their casts.
      id = AppResources.Ids.title_textview;
      AppCompatTextView titleTextview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // rootView is cast rather than searched for, because findChildViewById looks only below the
      // root.
      return new FragmentPaymentErrorBinding((ConstraintLayout) rootView, avatarLayout, avatarView,
          headerCloseButton, headerLayout, mainButton, subtitleTextview, titleTextview);
    }
    // If header_close_button is missing, id holds its value here, and the message is the prefix
    // joined to its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
