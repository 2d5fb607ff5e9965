/*
 * Binds the component_banner_view layout straight into a caller's ViewGroup. inflate adds the
 * layout's views to parent and then binds parent itself, so the binding's root is the caller's
 * view rather than a new one. bind finds the barrier, button, image and two text views below that
 * root in that order. It throws a NullPointerException naming the first absent id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;

import org.jetbrains.annotations.NotNull;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

@SuppressWarnings("ALL") public final class ComponentBannerViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received; no cast is applied.
   */
  @NotNull
  public final View rootView;

  @NotNull
  public final Barrier barrier;

  @NotNull
  public final GoulashButton actionButton;

  @NotNull
  public final AppCompatImageView imageView;

  @NotNull
  public final TextView titleView;

  @NotNull
  public final TextView subtitleView;

  public ComponentBannerViewBinding(@NotNull View rootView, @NotNull Barrier barrier,
      @NotNull GoulashButton actionButton, @NotNull AppCompatImageView imageView,
      @NotNull TextView titleView, @NotNull TextView subtitleView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NotNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NotNull
  public static ComponentBannerViewBinding inflate(@NotNull LayoutInflater inflater,
      @NotNull ViewGroup parent) {
    // Parent is mandatory because the views are added straight into it. A null parent fails here
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind then receives
    // parent rather than the inflate result.
    inflater.inflate(R.layout.component_banner_view, parent);
    return bind(parent);
  }

  @NotNull
  public static ComponentBannerViewBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the barrier is present but action_button is not, the second lookup fails and the
    // image and text views are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.action_button;
      GoulashButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.bottomsheet_gift_for_regestration_titleText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.component_banner_view_titleText;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // No cast here, so any View type is accepted as root as long as the five children are found
      // under it.
      return new ComponentBannerViewBinding(rootView, barrier, actionButton, imageView, titleView,
          subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
