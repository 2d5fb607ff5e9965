/*
 * Binds a home info-page item whose MaterialCardView root holds a single SquareImageView. inflate
 * builds the tree from R.layout.list_item_home_info_pages and then calls bind, which fails with a
 * NullPointerException if the image is absent.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.SquareImageView;

public final class ListItemHomeInfoPagesBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final SquareImageView image;

  public ListItemHomeInfoPagesBinding(@NonNull MaterialCardView rootView,
      @NonNull SquareImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeInfoPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeInfoPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_home_info_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Records the image id before the lookup, so the message after the block can name the resource
   * if findChildViewById returns null.
   */
  @NonNull
  public static ListItemHomeInfoPagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      SquareImageView image = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a MaterialCardView; the image is found
      // among its descendants, not at the root.
      return new ListItemHomeInfoPagesBinding((MaterialCardView) rootView, image);
    }
    // Reached only when the image lookup fails, so the message always names R.id.image.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
