/*
 * Gives typed access to the component_additional_product layout: a LinearLayout root with title,
 * price, old price, discount and action texts, a ConstraintLayout header and a RecyclerView.
 * inflate builds the tree and passes its root to bind. bind looks up the seven children one by one
 * in a fixed order. It returns a binding only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.obterel.android.R;

@SuppressWarnings("ALL") public final class ComponentAdditionalProductBinding implements ViewBinding {
  @NotNull
  public final LinearLayout rootView;

  @NotNull
  public final TextView titleView;

  @NotNull
  public final TextView priceView;

  @NotNull
  public final TextView oldPriceView;

  @NotNull
  public final TextView discountView;

  @NotNull
  public final ConstraintLayout headerLayout;

  /**
   * bind only finds this list. It sets no adapter or layout manager, so callers must configure it
   * themselves.
   */
  @NotNull
  public final RecyclerView recyclerView;

  @NotNull
  public final TextView actionView;

  /**
   * Stores the views without checks. Building through bind is what ensures that none of them is
   * null.
   */
  public ComponentAdditionalProductBinding(@NotNull LinearLayout rootView,
      @NotNull TextView titleView, @NotNull TextView priceView, @NotNull TextView oldPriceView,
      @NotNull TextView discountView, @NotNull ConstraintLayout headerLayout,
      @NotNull RecyclerView recyclerView, @NotNull TextView actionView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.oldPriceView = oldPriceView;
    this.discountView = discountView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.actionView = actionView;
  }

  @NotNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ComponentAdditionalProductBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  @SuppressLint("ResourceType")
  public static ComponentAdditionalProductBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout params. The manual addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_additional_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ComponentAdditionalProductBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order: title, price, old price, discount, header, list, action. For a
    // tree without discount_view and action_view, the discount lookup fails first and the message
    // ends with id/discount_view.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.old_price_view;
      TextView oldPriceView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceView == null) {
        break missingId;
      }

      id = R.id.discount_view;
      TextView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.action_view;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException once all seven
      // children are found.
      return new ComponentAdditionalProductBinding((LinearLayout) rootView, titleView, priceView,
          oldPriceView, discountView, headerLayout, recyclerView, actionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
