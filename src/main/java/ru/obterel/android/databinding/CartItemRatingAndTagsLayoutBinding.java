/*
 * Gives typed access to the cart_item_rating_and_tags_layout layout: a RelativeLayout root with
 * rating, review count and tag texts plus two LinearLayout containers. inflate builds the tree and
 * passes its root to bind. bind looks up the five children in a fixed order and throws a
 * NullPointerException naming the first one missing.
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

@SuppressWarnings("ALL") public final class CartItemRatingAndTagsLayoutBinding implements ViewBinding {
  @NotNull
  public final RelativeLayout rootView;

  @NotNull
  public final TextView ratingView;

  @NotNull
  public final TextView reviewCountView;

  @NotNull
  public final TextView tagView;

  /**
   * Checked fourth in bind, after the three text views. Both containers are found independently of
   * the texts they may hold.
   */
  @NotNull
  public final LinearLayout tagsLayout;

  @NotNull
  public final LinearLayout ratingLayout;

  public CartItemRatingAndTagsLayoutBinding(@NotNull RelativeLayout rootView,
      @NotNull TextView ratingView, @NotNull TextView reviewCountView, @NotNull TextView tagView,
      @NotNull LinearLayout tagsLayout, @NotNull LinearLayout ratingLayout) {
    this.rootView = rootView;
    this.ratingView = ratingView;
    this.reviewCountView = reviewCountView;
    this.tagView = tagView;
    this.tagsLayout = tagsLayout;
    this.ratingLayout = ratingLayout;
  }

  @NotNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static CartItemRatingAndTagsLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  @SuppressLint("ResourceType")
  public static CartItemRatingAndTagsLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attachToRoot is false. Attaching
    // happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.cart_item_rating_and_tags_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static CartItemRatingAndTagsLayoutBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is rating, review count, tag, tags layout, rating layout. For a tree missing only
    // rating_layout, the first four lookups succeed and the message ends with id/rating_layout.
    missingId: {
      id = R.id.rating_view;
      TextView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.review_count_view;
      TextView reviewCountView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      // Cast happens only after all five views are found. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new CartItemRatingAndTagsLayoutBinding((RelativeLayout) rootView, ratingView,
          reviewCountView, tagView, tagsLayout, ratingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
