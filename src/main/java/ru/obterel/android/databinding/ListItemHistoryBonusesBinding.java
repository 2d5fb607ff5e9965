/*
 * Binds list_item_history_bonuses: a ConstraintLayout root with a Barrier and four TextViews
 * exposed as dateView, typeView, amountView and balanceView. bind finds the barrier first and then
 * the four text views in that order. It throws a NullPointerException with the first missing id,
 * and otherwise builds the binding. The inflate overloads create the tree and call bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import ru.obterel.android.R;

public final class ListItemHistoryBonusesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout helper exposed alongside the text views so callers can reach it through the
   * binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView balanceView;

  public ListItemHistoryBonusesBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull TextView dateView, @NonNull TextView typeView, @NonNull TextView amountView,
      @NonNull TextView balanceView) {
    this.root = root;
    this.barrier = barrier;
    this.dateView = dateView;
    this.typeView = typeView;
    this.amountView = amountView;
    this.balanceView = balanceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemHistoryBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root because attachToRoot is false; attachToParent
    // then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_history_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryBonusesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Barrier is a required lookup too, so a layout without it fails here before any text
      // view is checked.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.list_item_history_bonuses_textView1;
      TextView typeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.amountView;
      TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.list_item_history_bonuses_textView3;
      TextView balanceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      // Only reached after all five lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ListItemHistoryBonusesBinding((ConstraintLayout) rootView, barrier, dateView,
          typeView, amountView, balanceView);
    }
    // Builds the message from the full package:type/name resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
