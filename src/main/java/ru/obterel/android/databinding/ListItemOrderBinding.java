/*
 * Binds an order list item to typed fields. inflate builds R.layout.list_item_order, attaches it
 * to a parent on request, and calls bind. bind resolves seven children by id and reuses the
 * LinearLayout root as a content layout. If every lookup succeeds it builds an immutable holder;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import ru.obterel.android.R;

/**
 * The root is referenced twice, as rootView and as contentLayout, so changes made through either
 * field act on one view.
 */
public final class ListItemOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  public ListItemOrderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout contentLayout,
      @NonNull MaterialButton button, @NonNull AppCompatRatingBar ratingBar,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.layout = layout;
    this.contentLayout = contentLayout;
    this.button = button;
    this.ratingBar = ratingBar;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.list_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seven child lookups in declaration order, with the contentLayout assignment between the
   * fourth and fifth, and returns a binding. A view found with the wrong type fails its cast with
   * ClassCastException.
   */
  @NonNull
  public static ListItemOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textView1;
      // findChildViewById looks only below the root and returns null when no descendant carries
      // R.id.textView1.
      AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.list_item_order_layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root view itself also serves as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.list_item_order_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.list_item_order_ratingBar;
      AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as contentLayout, so both fields point at one
      // LinearLayout.
      return new ListItemOrderBinding((LinearLayout) rootView, textView1, textView2, textView3, layout,
          contentLayout, button, ratingBar, relativeLayout);
    }
    // Runs only after a break. If only the rating bar is absent, the five lookups before it pass
    // and the message names R.id.list_item_order_ratingBar.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
