/*
 * Gives typed access to the views of the cart toast layout, whose root must be a RelativeLayout.
 * The inflate overloads create the layout detached, optionally add it to a parent, and pass the
 * root to bind. bind finds four children by id and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.obterel.android.R;

public final class ComponentCartToastBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout containerAppCompatImageView;

  public final ImageView iconAppCompatImageView;

  public final TextView textView11;

  public final ImageView toastTextInputEditText;

  public ComponentCartToastBinding(RelativeLayout rootView,
      RelativeLayout containerAppCompatImageView, ImageView iconAppCompatImageView,
      TextView textView11, ImageView toastTextInputEditText) {
    this.rootView = rootView;
    this.containerAppCompatImageView = containerAppCompatImageView;
    this.iconAppCompatImageView = iconAppCompatImageView;
    this.textView11 = textView11;
    this.toastTextInputEditText = toastTextInputEditText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ComponentCartToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentCartToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it gives the root LayoutParams from that
    // parent. Attachment happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_cart_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is container, icon, textView11, then toastTextInputEditText; whichever of these
   * is missing first is the id reported.
   */
  public static ComponentCartToastBinding bind(View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.containerAppCompatImageView;
      RelativeLayout containerAppCompatImageView = ViewBindings.findChildViewById(rootView, R.id.containerAppCompatImageView);
      if (containerAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.iconAppCompatImageView;
      ImageView iconAppCompatImageView = ViewBindings.findChildViewById(rootView, R.id.iconAppCompatImageView);
      if (iconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.toastTextInputEditText;
      ImageView toastTextInputEditText = ViewBindings.findChildViewById(rootView, R.id.toastTextInputEditText);
      if (toastTextInputEditText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type causes a
      // ClassCastException here.
      return new ComponentCartToastBinding((RelativeLayout) rootView, containerAppCompatImageView,
          iconAppCompatImageView, textView11, toastTextInputEditText);
    }
    // Example: if the first three lookups succeed and toastTextInputEditText is null, id is
    // R.id.toastTextInputEditText at this point, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
