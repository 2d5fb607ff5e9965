/*
 * Holds typed references to the views of the item_catalog_search_button_small layout: a
 * ConstraintLayout root and six required children. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or call bind on a view tree they already
 * have. bind finds every child by id and returns a binding whose fields never change afterwards.
 * If any child is absent, binding stops with a NullPointerException that names that id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import ru.obterel.android.R;

@SuppressWarnings("unused")
public final class ItemCatalogSearchButtonSmallBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns this object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonIcon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialButton shimmer;

  @NonNull
  public final ImageView shimmer1;

  @NonNull
  public final ImageView shimmer2;

  @NonNull
  public final TextView shimmer3;

  /**
   * Stores the views as given and checks none of them, so bind is the path that guarantees every
   * field is non-null.
   */
  public ItemCatalogSearchButtonSmallBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView buttonIcon, @NonNull final LinearLayout layout,
      @NonNull final MaterialButton shimmer, @NonNull final ImageView shimmer1,
      @NonNull final ImageView shimmer2, @NonNull final TextView shimmer3) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.layout = layout;
    this.shimmer = shimmer;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogSearchButtonSmallBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogSearchButtonSmallBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root instead of the
    // parent; when attaching is requested it is done separately by addView.
    final View root = inflater.inflate(R.layout.item_catalog_search_button_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogSearchButtonSmallBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    // The lookups run in a fixed order, so only the first missing child is reported: if both
    // shimmer1 and shimmer3 are absent, the break fires with id still equal to R.id.shimmer1.
    missingId: {
      id = R.id.buttonIcon;
      final TextView buttonIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      final LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      final MaterialButton shimmer = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      final ImageView shimmer1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      final ImageView shimmer2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer3;
      final TextView shimmer3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemCatalogSearchButtonSmallBinding((ConstraintLayout) rootView, buttonIcon,
          layout, shimmer, shimmer1, shimmer2, shimmer3);
    }
    // getResourceName turns the int id into a package:type/name string, so a missing shimmer3
    // gives a message ending in ":id/shimmer3".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
