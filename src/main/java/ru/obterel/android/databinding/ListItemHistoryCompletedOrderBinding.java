/*
 * Turns the completed-order history row layout into typed view references. Both inflate overloads
 * build the tree from R.layout.list_item_history_completed_order, optionally add it to a parent,
 * and pass the root to bind. bind looks up ten required children in a fixed order. It wraps them
 * with the root only when every lookup succeeds; the first absent view ends the search with a
 * NullPointerException. Callers then read the final fields or getRoot instead of searching the
 * tree themselves.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

/**
 * Each field is final and set once in the constructor, so a binding stays tied to the single tree
 * it was built from.
 */
public final class ListItemHistoryCompletedOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GoulashButton button;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Flow flow;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final Chip status;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Stores the given views without looking anything up or checking them; bind calls it only after
   * every lookup has returned a non-null view.
   */
  public ListItemHistoryCompletedOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoulashButton button, @NonNull LinearLayout layout, @NonNull Flow flow,
      @NonNull RatingBar ratingBar, @NonNull RatingBar ratingBar1, @NonNull Chip status,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.flow = flow;
    this.ratingBar = ratingBar;
    this.ratingBar1 = ratingBar1;
    this.status = status;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryCompletedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params during inflation while leaving attachment
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.list_item_history_completed_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root keeps every lookup inside this row, even after it has been added
    // to the parent.
    return bind(root);
  }

  /**
   * Resolves the children of rootView in declaration order and returns a binding. Any lookup that
   * yields null jumps to the throw after the block, and each cast fails with ClassCastException if
   * the found view has another type.
   */
  @NonNull
  public static ListItemHistoryCompletedOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_item_history_completed_order_button;
      // findChildViewById searches the root's children and their descendants, not rootView itself,
      // and returns null when nothing carries the id.
      GoulashButton button = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBar1;
      RatingBar ratingBar1 = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.list_item_history_completed_order_status;
      Chip status = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.list_item_history_bonuses_textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.list_item_history_completed_order_textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.list_item_history_bonuses_textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so this layout's root must be a
      // ConstraintLayout.
      return new ListItemHistoryCompletedOrderBinding((ConstraintLayout) rootView, button, layout,
          flow, ratingBar, ratingBar1, status, textView1, textView2, textView3, textView4);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // only the chip is absent, the first five lookups pass and the message names
    // R.id.list_item_history_completed_order_status.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
