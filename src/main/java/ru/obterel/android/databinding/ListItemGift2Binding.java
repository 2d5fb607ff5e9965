/*
 * Binds list_item_gift2, a ConstraintLayout root with an image, a MaterialCardView and three
 * AppCompatTextViews exposed as titleView, priceView and subtitleView. bind looks up the image,
 * card, title, price and subtitle in that order and stops at the first absent one with a
 * NullPointerException naming its id. Otherwise it passes all five to the constructor along with
 * the root.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import ru.obterel.android.R;

public final class ListItemGift2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView subtitleView;

  /**
   * The parameter order differs from the field declaration order; bind passes arguments in this
   * order, image before card.
   */
  public ListItemGift2Binding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView priceView, @NonNull AppCompatTextView subtitleView) {
    this.root = root;
    this.image = image;
    this.card = card;
    this.titleView = titleView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemGift2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGift2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ConstraintLayout root because attachToRoot is false; adding it to the parent is
    // done by hand right after.
    View root = inflater.inflate(R.layout.list_item_gift2, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGift2Binding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the message below reports the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.fragment_banner_image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_item_gift2_card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.list_item_gift2_titleText;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.list_item_gift2_subtitleText;
      // Each cast assumes the layout declares an AppCompatTextView or a subclass under this id;
      // another type throws ClassCastException instead of the missing-id exception.
      AppCompatTextView priceView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.list_item_gift2_subtitleView;
      AppCompatTextView subtitleView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws after all five children
      // were found.
      return new ListItemGift2Binding((ConstraintLayout) rootView, image, card, titleView,
          priceView, subtitleView);
    }
    // Reached only through a break, when id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
