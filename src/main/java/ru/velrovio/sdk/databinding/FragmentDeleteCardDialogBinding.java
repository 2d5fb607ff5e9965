/*
 * Binds the delete-card dialog layout: a LinearLayout root with four TextView children (cancel,
 * delete, message, title). inflate creates the tree, and bind resolves each child by id in field
 * order and returns a holder whose fields are final, or throws on the first child it cannot find.
 */
package ru.velrovio.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velrovio.sdk.AppResources;

public final class FragmentDeleteCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView messageTextview;

  @NonNull
  public final TextView titleTextview;

  private FragmentDeleteCardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView deleteButton,
      @NonNull TextView messageTextview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.messageTextview = messageTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_delete_card_dialog, parent, false);
    // parent must be non-null here; addView puts the view after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteCardDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run cancel, delete, message, title; if cancel and delete exist but
      // message_textview is absent, id holds message_textview when the break fires, and
      // title_textview is never searched.
      id = AppResources.Ids.cancel_button;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.Ids.delete_button;
      TextView deleteButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = AppResources.Ids.message_textview;
      TextView messageTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      id = AppResources.Ids.title_textview;
      TextView titleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root cast is not checked against the layout; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentDeleteCardDialogBinding((LinearLayout) rootView, cancelButton, deleteButton,
          messageTextview, titleTextview);
    }
    // The name is resolved only on failure, so the success path does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
