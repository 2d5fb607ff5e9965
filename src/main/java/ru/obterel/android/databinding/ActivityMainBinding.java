/*
 * Gives typed access to the activity_main layout. inflate builds the view tree and passes its root
 * to bind, which finds the one fragment container under that root and wraps both views in a
 * binding. bind also works on a tree inflated by other means. It throws a NullPointerException
 * naming the resource if the container is absent.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.obterel.android.R;

@SuppressWarnings("ALL") public final class ActivityMainBinding implements ViewBinding {
  @NotNull
  public final FrameLayout rootView;

  @NotNull
  public final FragmentContainerView fragmentContainer;

  public ActivityMainBinding(@NotNull FrameLayout rootView,
      @NotNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @NotNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityMainBinding inflate(@NotNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NotNull
  @SuppressLint("ResourceType")
  public static ActivityMainBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The view is
    // attached by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityMainBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when the
      // container was found.
      return new ActivityMainBinding((FrameLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
