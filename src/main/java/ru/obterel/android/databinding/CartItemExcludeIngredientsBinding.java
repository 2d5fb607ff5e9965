/*
 * Gives typed access to the cart_item_exclude_ingredients layout: a LinearLayout root holding an
 * exclude area, an ingredients container, and title and subtitle texts. inflate builds the tree
 * and passes its root to bind. bind finds each child by id and returns a binding only when all
 * four exist; otherwise it throws a NullPointerException naming the first absent view.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.obterel.android.R;

@SuppressWarnings("ALL") public final class CartItemExcludeIngredientsBinding implements ViewBinding {
  @NotNull
  public final LinearLayout rootView;

  /**
   * Found under the root by exclude_layout and checked first. The typed assignment in bind throws
   * ClassCastException if a view with that id is not a RelativeLayout.
   */
  @NotNull
  public final RelativeLayout excludeLayout;

  @NotNull
  public final LinearLayout ingredientsLayout;

  @NotNull
  public final TextView titleView;

  @NotNull
  public final TextView subtitleView;

  public CartItemExcludeIngredientsBinding(@NotNull LinearLayout rootView,
      @NotNull RelativeLayout excludeLayout, @NotNull LinearLayout ingredientsLayout,
      @NotNull TextView titleView, @NotNull TextView subtitleView) {
    this.rootView = rootView;
    this.excludeLayout = excludeLayout;
    this.ingredientsLayout = ingredientsLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NotNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static CartItemExcludeIngredientsBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  @SuppressLint("ResourceType")
  public static CartItemExcludeIngredientsBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout params. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_item_exclude_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static CartItemExcludeIngredientsBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Take a tree missing both ingredients_layout and subtitleView: the ingredients lookup runs
    // first, so the exception names ingredients_layout and subtitleView is never searched.
    missingId: {
      id = R.id.exclude_layout;
      RelativeLayout excludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludeLayout == null) {
        break missingId;
      }

      id = R.id.ingredients_layout;
      LinearLayout ingredientsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsLayout == null) {
        break missingId;
      }

      id = R.id.cart_item_exclude_ingredients_titleView;
      // Like each lookup here, this throws ClassCastException if a view with the id exists but has
      // another type, here anything that is not a TextView.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is the last step, after every child is found.
      return new CartItemExcludeIngredientsBinding((LinearLayout) rootView, excludeLayout,
          ingredientsLayout, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
