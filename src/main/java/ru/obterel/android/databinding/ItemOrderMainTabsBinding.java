/*
 * Binds the item_order_main_tabs layout: a ConstraintLayout root with a Barrier and three tab text
 * views, all required. The inflate methods create the tree and call bind. bind finds the Barrier
 * and the tabs by id, and also stores the root a second time as llTabAllOrders. A missing child
 * ends binding with a NullPointerException naming its id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;

@SuppressWarnings("unused")
public final class ItemOrderMainTabsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, yet still required: bind fails if no child has this id.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout llTabAllOrders;

  @NonNull
  public final AppCompatTextView tabAllOrders;

  @NonNull
  public final AppCompatTextView tabScheduledOrder;

  @NonNull
  public final AppCompatTextView tabSupport;

  /**
   * Stores the views unchecked; rootView and llTabAllOrders receive the same object when built by
   * bind.
   */
  public ItemOrderMainTabsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier barrier, @NonNull final ConstraintLayout llTabAllOrders,
      @NonNull final AppCompatTextView tabAllOrders,
      @NonNull final AppCompatTextView tabScheduledOrder,
      @NonNull final AppCompatTextView tabSupport) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.llTabAllOrders = llTabAllOrders;
    this.tabAllOrders = tabAllOrders;
    this.tabScheduledOrder = tabScheduledOrder;
    this.tabSupport = tabSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMainTabsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMainTabsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so the layout's root is returned; addView attaches it only when
    // requested.
    final View root = inflater.inflate(R.layout.item_order_main_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMainTabsBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    // Order is barrier, then the tabs tabAllOrders, tabScheduledOrder and tabSupport; only the
    // first missing one is named, e.g. R.id.barrier when every lookup would fail.
    missingId: {
      id = R.id.barrier;
      final Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root; this step cannot fail with a missing id.
      final ConstraintLayout llTabAllOrders = (ConstraintLayout) rootView;

      id = R.id.tabAllOrders;
      final AppCompatTextView tabAllOrders = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabAllOrders == null) {
        break missingId;
      }

      id = R.id.tabScheduledOrder;
      final AppCompatTextView tabScheduledOrder = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabScheduledOrder == null) {
        break missingId;
      }

      id = R.id.tabSupport;
      final AppCompatTextView tabSupport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabSupport == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemOrderMainTabsBinding((ConstraintLayout) rootView, barrier, llTabAllOrders,
          tabAllOrders, tabScheduledOrder, tabSupport);
    }
    // Converts the last id tried into a readable resource name for the exception.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
