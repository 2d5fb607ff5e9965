/*
 * Binds the card layout list_item_cart_delivery_terms_free_minimal and exposes its progress bar
 * and text children as final fields. inflate creates the view tree and hands it to bind. bind
 * resolves each child by id in a fixed order and then either builds the binding or throws, so
 * every field of a returned instance is non-null.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;

public final class ListItemCartDeliveryTermsFreeMinimalBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  public ListItemCartDeliveryTermsFreeMinimalBinding(@NonNull MaterialCardView rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView text) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartDeliveryTermsFreeMinimalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartDeliveryTermsFreeMinimalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below is the only place attachment happens.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.list_item_cart_delivery_terms_free_minimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartDeliveryTermsFreeMinimalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed:
    // if progressBar is found but text is not, the exception names text. The root is cast to
    // MaterialCardView, so a root of another type fails with ClassCastException.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ListItemCartDeliveryTermsFreeMinimalBinding((MaterialCardView) rootView,
          progressBar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
