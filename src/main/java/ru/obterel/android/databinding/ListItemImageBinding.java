/*
 * Binds an image list item made of a LinearLayout root holding one BigImageView. inflate builds
 * R.layout.list_item_image, attaches it on request, and then calls bind. bind fails with a
 * NullPointerException if the image view cannot be found.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.piasy.biv.view.BigImageView;

import ru.obterel.android.R;

public final class ListItemImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BigImageView image;

  public ListItemImageBinding(@NonNull LinearLayout rootView, @NonNull BigImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the check below adds it to the parent when asked.
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before the single lookup so the message after the block can name the resource when
   * findChildViewById returns null.
   */
  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_image_image;
      BigImageView image = (BigImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the image view is searched for beneath it, not at the
      // root.
      return new ListItemImageBinding((LinearLayout) rootView, image);
    }
    // Only one lookup can fail, so this message always names R.id.list_item_image_image.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
