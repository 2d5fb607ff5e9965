/*
 * Wraps the fragment_banner layout: it inflates or accepts the view tree, finds seven required
 * children by ID and keeps them in final fields under a FrameLayout root. Both inflate methods
 * pass through bind, which stops at the first missing ID and throws with that ID's resource name.
 * The loading child is wrapped in a nested ComponentLoadingBinding, and the remaining children are
 * kept as typed views.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.stories.StoriesProgressView;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GoulashButton button;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ImageView image;

  /**
   * Nested binding built from the child with ID fragment_banner_loading.
   */
  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final ImageView preview;

  /**
   * A child RelativeLayout with ID root; it is separate from rootView, which is the outer
   * FrameLayout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Found under R.id.storiesProgress; only the view reference is kept here.
   */
  @NonNull
  public final StoriesProgressView storiesProgress;

  public FragmentBannerBinding(@NonNull FrameLayout rootView, @NonNull GoulashButton button,
      @NonNull AppCompatImageButton closeButton, @NonNull ImageView image,
      @NonNull ComponentLoadingBinding loading, @NonNull ImageView preview,
      @NonNull RelativeLayout root, @NonNull StoriesProgressView storiesProgress) {
    this.rootView = rootView;
    this.button = button;
    this.closeButton = closeButton;
    this.image = image;
    this.loading = loading;
    this.preview = preview;
    this.root = root;
    this.storiesProgress = storiesProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards when asked, so bind always gets the layout root.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw, and id still holds the ID that failed.
    missingId: {
      id = R.id.button;
      GoulashButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The image field comes from the fragment_banner_image ID.
      id = R.id.fragment_banner_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.fragment_banner_loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind may itself throw if the loading block lacks its own children.
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.storiesProgress;
      StoriesProgressView storiesProgress = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgress == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; another root type throws ClassCastException here.
      return new FragmentBannerBinding((FrameLayout) rootView, button, closeButton, image,
          binding_loading, preview, root, storiesProgress);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
