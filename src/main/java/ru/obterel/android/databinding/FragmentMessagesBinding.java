/*
 * Holds typed references to the views of the messages fragment layout. Either inflate overload
 * builds the view tree and hands it to bind, which looks up each required child by id in a fixed
 * order and fails on the first one absent, so an instance returned by bind holds no null view. Two
 * included sub-layouts are wrapped in their own binding objects rather than kept as raw views. The
 * root is exposed as a RelativeLayout through getRoot, and after construction the object only
 * exposes these references.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;

/**
 * Fields are assigned once in the constructor and never reassigned, so a binding keeps pointing at
 * the same view tree for its whole lifetime.
 */
public final class FragmentMessagesBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, and the one getRoot returns.
   */
  public final RelativeLayout rootView;

  public final ComposeView composeView;

  public final LinearLayout contentLayout;

  public final ImageView imageView;

  public final AppCompatImageButton firstImageButton;

  public final AppCompatImageButton secondImageButton;

  public final AppCompatImageButton thirdImageButton;

  public final AppCompatImageButton fourthImageButton;

  public final ProgressBar loadingProgressBar;

  public final EditText messageInput;

  /**
   * Nested binding for an included sub-layout; that layout's own children are reached through this
   * object's fields, not directly on this class.
   */
  public final LayoutEmptyChatBinding emptyChatLayout;

  public final ShimmerMessagesBinding shimmerLayout;

  public final TextView titleText;

  public final LinearLayout headerLayout;

  public final ProgressBar progressBar;

  public final RecyclerView messagesList;

  public final LinearLayout footerLayout;

  public FragmentMessagesBinding(RelativeLayout rootView, ComposeView composeView,
      LinearLayout contentLayout, ImageView imageView,
      AppCompatImageButton firstImageButton,
      AppCompatImageButton secondImageButton,
      AppCompatImageButton thirdImageButton,
      AppCompatImageButton fourthImageButton, ProgressBar loadingProgressBar,
      EditText messageInput, LayoutEmptyChatBinding emptyChatLayout,
      ShimmerMessagesBinding shimmerLayout, TextView titleText, LinearLayout headerLayout,
      ProgressBar progressBar, RecyclerView messagesList, LinearLayout footerLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.thirdImageButton = thirdImageButton;
    this.fourthImageButton = fourthImageButton;
    this.loadingProgressBar = loadingProgressBar;
    this.messageInput = messageInput;
    this.emptyChatLayout = emptyChatLayout;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.messagesList = messagesList;
    this.footerLayout = footerLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers get the concrete root without
   * a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; with no parent the inflater builds no layout
   * params for the root, so those come from whichever container later receives it.
   */
  public static FragmentMessagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMessagesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than here, because inflating with attach set to true
    // returns the parent instead of the layout root that bind needs; the parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    // Passing attachToParent as true with a null parent fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMessagesBinding bind(View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first missing view, which
    // the error message reports.
    int id;
    // Labeled block: any failed lookup jumps past the constructor call to the throw at the end, so
    // all checks share one error path.
    missingId: {
      id = R.id.composeView;
      // findChildViewById searches rootView's descendants and returns null when none has the id; a
      // view with that id but another type makes the cast throw ClassCastException instead of
      // reaching the missing-view error.
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.firstImageButton;
      AppCompatImageButton firstImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.secondImageButton;
      AppCompatImageButton secondImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.thirdImageButton;
      AppCompatImageButton thirdImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdImageButton == null) {
        break missingId;
      }

      id = R.id.fourthImageButton;
      AppCompatImageButton fourthImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (fourthImageButton == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.emptyChatLayout;
      View emptyChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound separately, so checks on its
      // own children run here and may throw before the remaining ids below are looked up.
      LayoutEmptyChatBinding binding_emptyChatLayout = LayoutEmptyChatBinding.bind(emptyChatLayout);

      id = R.id.shimmerBinding;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      ShimmerMessagesBinding binding_shimmerLayout = ShimmerMessagesBinding.bind(shimmerLayout);

      id = R.id.fragment_messages_titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fragment_messages_headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.dialog_sbp_payment_recyclerView;
      RecyclerView messagesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.fragment_messages_footerLayout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed, and the rootView cast requires the layout
      // root to be a RelativeLayout. Argument order must match the constructor's parameters: four
      // AppCompatImageButtons, two ProgressBars and three LinearLayouts share types, so a swap
      // would still compile.
      return new FragmentMessagesBinding((RelativeLayout) rootView, composeView, contentLayout,
          imageView, firstImageButton, secondImageButton, thirdImageButton, fourthImageButton,
          loadingProgressBar, messageInput, binding_emptyChatLayout, binding_shimmerLayout,
          titleText, headerLayout, progressBar, messagesList, footerLayout);
    }
    // Example: if composeView and contentLayout are found but imageView is not, id still holds
    // R.id.imageView, so getResourceName returns a name in the form package:id/imageView and the
    // exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
