/*
 * Binds a rating item layout with a FrameLayout root, an outer view, an image container, an image
 * and a text label into a holder. inflate inflates the layout and passes its root to bind. bind
 * looks up four IDs in order, and the fifth field is filled by casting the root itself rather than
 * by a lookup. The first missing ID ends binding with an exception naming it.
 */
package ru.velrovio.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velrovio.sdk.AppResources;

public final class RvItemRatingComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View despite its name, so the view found under frame_layout may be of any
   * class.
   */
  @NonNull
  public final View frameLayout;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one identical view.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView textView;

  /**
   * Private; bind passes the root twice, once as rootView and once as mainLayout.
   */
  private RvItemRatingComponentBinding(@NonNull FrameLayout rootView, @NonNull View frameLayout,
      @NonNull FrameLayout imageLayout, @NonNull ImageView imageView,
      @NonNull FrameLayout mainLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRatingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRatingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout root comes back unchanged and is added to parent only below,
    // when requested.
    View root = inflater.inflate(AppResources.layout.rv_item_rating_component, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRatingComponentBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup. The root cast for mainLayout does not change it.
    int id;
    missingId: {
      id = AppResources.Ids.frame_layout;
      View frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root view itself serves as the main layout
      FrameLayout mainLayout = (FrameLayout) rootView;

      // Because the root is cast to FrameLayout before this lookup, a root of another type throws
      // ClassCastException before text_view is checked.
      id = AppResources.Ids.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Repeats the root cast, which cannot fail here because the same cast already succeeded for
      // mainLayout.
      return new RvItemRatingComponentBinding((FrameLayout) rootView, frameLayout, imageLayout,
          imageView, mainLayout, textView);
    }
    // Example: if image_layout is missing, id still holds image_layout's value, and the message
    // names it even though image_view and text_view were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
