/*
 * Exposes the children of list_item_cart_delivery_terms_pre_free, a card with an icon, a progress
 * bar, and primary and secondary text views. inflate and bind form one path: inflate creates the
 * tree and optionally adds it to a parent, then bind resolves the children and builds the binding.
 * bind refuses to return a binding with any child missing.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;

public final class ListItemCartDeliveryTermsPreFreeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView primaryText;

  /**
   * Resolved in bind from the child with id text; removing or renaming that id in the layout makes
   * bind throw.
   */
  @NonNull
  public final TextView secondaryText;

  public ListItemCartDeliveryTermsPreFreeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView icon, @NonNull ProgressBar progressBar, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.icon = icon;
    this.progressBar = progressBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartDeliveryTermsPreFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartDeliveryTermsPreFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false because addView below is what attaches the
    // view, so it is never added twice. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_cart_delivery_terms_pre_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartDeliveryTermsPreFreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in the order icon, progressBar, primaryText, text and stop at the first
    // null. For example, a layout missing both primaryText and text reports only primaryText.
    // findChildViewById searches the views under the root, not the root itself.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new ListItemCartDeliveryTermsPreFreeBinding((MaterialCardView) rootView, icon,
          progressBar, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
