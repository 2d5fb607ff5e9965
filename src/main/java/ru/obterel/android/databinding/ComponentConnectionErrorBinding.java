/*
 * Wraps a layout whose root is itself a ComposeView, so binding needs no child lookups. The
 * inflate overloads create the view detached, optionally attach it, and call bind, which checks
 * for null and casts the root.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import ru.obterel.android.R;

public final class ComponentConnectionErrorBinding implements ViewBinding {
  public final ComposeView rootView;

  /**
   * Refers to the same object as rootView; bind passes the root for both fields.
   */
  public final ComposeView composeView;

  public ComponentConnectionErrorBinding(ComposeView rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static ComponentConnectionErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentConnectionErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_connection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentConnectionErrorBinding bind(View rootView) {
    // With no lookup to fail on, an explicit null check is the only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView fails here with ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new ComponentConnectionErrorBinding((ComposeView) rootView, composeView);
  }
}
