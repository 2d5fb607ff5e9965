/*
 * Binds the tutorial flow layout: a FrameLayout root with a next button, a ViewPager, a stories
 * progress view and a skip text. The constructor is private, so an instance comes only from
 * inflate or bind. bind checks the four children in that order and throws with the resource name
 * of the first one missing. The root field is private and is reached only through getRoot.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.stories.StoriesProgressView;

public final class FragmentTutorialFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GoulashButton nextButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final StoriesProgressView progressView;

  @NonNull
  public final TextView skip;

  private FragmentTutorialFlowBinding(@NonNull FrameLayout rootView, @NonNull GoulashButton nextButton,
      @NonNull ViewPager pager, @NonNull StoriesProgressView progressView, @NonNull TextView skip) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.pager = pager;
    this.progressView = progressView;
    this.skip = skip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so bind always gets the new root rather
    // than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialFlowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id; execution
    // falls past the block only after such a break.
    missingId: {
      id = R.id.nextButton;
      // findChildViewById is generic, so its result is assigned to the declared type without a
      // cast.
      GoulashButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressView;
      StoriesProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Only the root is cast; a root that is not a FrameLayout throws ClassCastException.
      return new FragmentTutorialFlowBinding((FrameLayout) rootView, nextButton, pager, progressView, skip);
    }
    // getResourceName gives the package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
