/*
 * Gives typed access to the views of the cart selector layout, whose root must be a FrameLayout.
 * Both inflate overloads create the layout detached, add it to a parent only when asked, and hand
 * the new root to bind. bind finds five children by id and builds the binding only if all five are
 * present; otherwise it throws, naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.obterel.android.R;

public final class ComponentCartSelectorBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatImageView castomAddAppCompatImageView;

  public final AppCompatImageView castomRemoveAppCompatImageView;

  public final EditText castomTextView;

  public final LinearLayout linearLayoutContainer;

  public final AppCompatTextView nonestedScrollAppCompatTextView;

  public ComponentCartSelectorBinding(FrameLayout rootView,
      AppCompatImageView castomAddAppCompatImageView,
      AppCompatImageView castomRemoveAppCompatImageView, EditText castomTextView,
      LinearLayout linearLayoutContainer, AppCompatTextView nonestedScrollAppCompatTextView) {
    this.rootView = rootView;
    this.castomAddAppCompatImageView = castomAddAppCompatImageView;
    this.castomRemoveAppCompatImageView = castomRemoveAppCompatImageView;
    this.castomTextView = castomTextView;
    this.linearLayoutContainer = linearLayoutContainer;
    this.nonestedScrollAppCompatTextView = nonestedScrollAppCompatTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent, so no parent is available to turn the root's layout attributes
   * into LayoutParams; the caller must attach the view itself.
   */
  public static ComponentCartSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentCartSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply LayoutParams for the root
    // while leaving attachment to the next step. A null parent is accepted at this point.
    View root = inflater.inflate(R.layout.component_cart_selector, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up five children in a fixed order; the first one not found breaks out of the block, and
   * that id's resource name goes into the exception.
   */
  public static ComponentCartSelectorBinding bind(View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.castomAddAppCompatImageView;
      AppCompatImageView castomAddAppCompatImageView = ViewBindings.findChildViewById(rootView, R.id.castomAddAppCompatImageView);
      if (castomAddAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.castomRemoveAppCompatImageView;
      AppCompatImageView castomRemoveAppCompatImageView = ViewBindings.findChildViewById(rootView, R.id.castomRemoveAppCompatImageView);
      if (castomRemoveAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.castomTextView;
      EditText castomTextView = ViewBindings.findChildViewById(rootView, R.id.castomTextView);
      if (castomTextView == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, R.id.linearLayoutContainer);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.nonestedScrollAppCompatTextView;
      AppCompatTextView nonestedScrollAppCompatTextView = ViewBindings.findChildViewById(rootView, R.id.nonestedScrollAppCompatTextView);
      if (nonestedScrollAppCompatTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout. A root of any other type fails
      // here with ClassCastException, even after every lookup has succeeded.
      return new ComponentCartSelectorBinding((FrameLayout) rootView, castomAddAppCompatImageView,
          castomRemoveAppCompatImageView, castomTextView, linearLayoutContainer,
          nonestedScrollAppCompatTextView);
    }
    // Example: if castomAddAppCompatImageView is present and castomRemoveAppCompatImageView is
    // absent, id equals R.id.castomRemoveAppCompatImageView here and only that name is reported,
    // even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
