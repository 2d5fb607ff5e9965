/*
 * Binds a message list item to typed fields. inflate builds R.layout.list_item_message, optionally
 * adds it to a parent, and then calls bind. bind finds five required children in order: a text, an
 * avatar, a nested ConstraintLayout and two more texts. Only then does it build the holder around
 * the LinearLayout root; the first missing child stops binding with a NullPointerException naming
 * it.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;

/**
 * Fields are final and fixed at construction, so one binding maps to exactly one inflated message
 * row.
 */
public final class ListItemMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public ListItemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout layout,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.avatar = avatar;
    this.layout = layout;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation; attaching is done
    // separately below, and only on request.
    View root = inflater.inflate(R.layout.list_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the five children in declaration order and returns a binding. A child of the wrong
   * type fails its cast with ClassCastException instead of ending at the throw.
   */
  @NonNull
  public static ListItemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_item_message_textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.avatar;
      // findChildViewById returns null when no descendant of the root carries R.id.avatar, which
      // triggers the break.
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.list_item_message_layout;
      // This ConstraintLayout sits inside the LinearLayout root and is bound as a child,
      // separately from the root.
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.list_item_message_textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.list_item_message_textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new ListItemMessageBinding((LinearLayout) rootView, textView1, avatar, layout, textView2,
          textView3);
    }
    // Runs only after a break. If only the avatar is missing, the first text passes and the
    // message names R.id.avatar.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
