/*
 * Binds the current-order history row layout to typed fields. inflate builds the tree from
 * R.layout.list_item_history_current_order, optionally attaches it to a parent, and then calls
 * bind. bind finds seven required children one by one and builds an immutable holder around them
 * and the ConstraintLayout root. The first child that cannot be found stops binding with a
 * NullPointerException naming its resource.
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

import ru.obterel.android.R;
import ru.obterel.android.view.component.order.OrderStatusInfo;

public final class ListItemHistoryCurrentOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is written with its full package name because this file has no import for it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final LinearLayout layout;

  /**
   * Declared as the OrderStatusInfo component type, so the view under R.id.status must be that
   * class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final OrderStatusInfo status;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  public ListItemHistoryCurrentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.Barrier barrier, @NonNull LinearLayout layout,
      @NonNull OrderStatusInfo status, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.layout = layout;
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
  public static ListItemHistoryCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params here; attaching is done separately below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_history_current_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seven children in declaration order and stops at the first absent one. A view of the
   * wrong type fails its cast with ClassCastException rather than being skipped.
   */
  @NonNull
  public static ListItemHistoryCurrentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_item_history_current_order_barrier;
      // findChildViewById returns null when no descendant of the root carries this id, which
      // triggers the break.
      androidx.constraintlayout.widget.Barrier barrier = (androidx.constraintlayout.widget.Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.status;
      OrderStatusInfo status = (OrderStatusInfo) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.list_item_history_current_order_textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child lookup has succeeded.
      return new ListItemHistoryCurrentOrderBinding((ConstraintLayout) rootView, barrier, layout,
          status, textView1, textView2, textView3, textView4);
    }
    // Runs only after a break. If, say, the barrier is absent, binding stops at the first step and
    // the message names R.id.list_item_history_current_order_barrier.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
