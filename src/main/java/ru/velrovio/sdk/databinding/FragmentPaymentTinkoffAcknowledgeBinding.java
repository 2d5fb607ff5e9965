/*
 * Binds a small layout with a FrameLayout root and four descendants: a close button, a title, a
 * description and an icon. inflate inflates the layout and passes its root to bind, which checks
 * the four IDs in order. If all are found it returns a holder with final fields for them.
 * Otherwise it throws, naming the first ID that is missing.
 */
package ru.velrovio.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velrovio.sdk.AppResources;

public final class FragmentPaymentTinkoffAcknowledgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final ImageView waitIcon;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private FragmentPaymentTinkoffAcknowledgeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView descriptionTextview,
      @NonNull TextView titleTextview, @NonNull ImageView waitIcon) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descriptionTextview = descriptionTextview;
    this.titleTextview = titleTextview;
    this.waitIcon = waitIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTinkoffAcknowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTinkoffAcknowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself, and attaches it
    // manually below when requested.
    View root = inflater.inflate(AppResources.layout.fragment_payment_tinkoff_acknowledge, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTinkoffAcknowledgeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it holds the ID that returned null.
    int id;
    missingId: {
      id = AppResources.Ids.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = AppResources.Ids.description_textview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = AppResources.Ids.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = AppResources.Ids.wait_icon;
      ImageView waitIcon = ViewBindings.findChildViewById(rootView, id);
      if (waitIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, after all four lookups have
      // passed.
      return new FragmentPaymentTinkoffAcknowledgeBinding((FrameLayout) rootView, closeButton,
          descriptionTextview, titleTextview, waitIcon);
    }
    // Example: if close_button and description_textview are found but title_textview is absent,
    // the message names title_textview and wait_icon is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
