/*
 * Wraps the fragment_base_flow layout, whose root view is itself the FragmentContainerView. For
 * that reason bind does no child lookup and fills both fields with the same object.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import ru.obterel.android.R;

public final class FragmentBaseFlowBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final FragmentContainerView container;

  public FragmentBaseFlowBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseFlowBinding bind(@NonNull View rootView) {
    // With no child lookup to dereference rootView, a null would otherwise pass through the casts
    // and yield a binding with null fields; this check stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passes the one root twice, once for each field; a root that is not a FragmentContainerView
    // throws ClassCastException.
    return new FragmentBaseFlowBinding((FragmentContainerView) rootView,
        (FragmentContainerView) rootView);
  }
}
