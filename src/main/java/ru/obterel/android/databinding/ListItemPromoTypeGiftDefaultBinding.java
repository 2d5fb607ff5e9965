/*
 * Gives typed access to the list_item_promo_type_gift_default layout: a ConstraintLayout root with
 * one ShapeableImageView and three AppCompatTextViews for title, subtitle and price. The inflate
 * overloads inflate the layout and delegate to bind. bind checks the four ids in a fixed order and
 * returns a binding only when all of them are present. Otherwise it throws NullPointerException
 * naming the first id it did not find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import ru.obterel.android.R;

public final class ListItemPromoTypeGiftDefaultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView image;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  /**
   * The arguments are stored unchecked. A binding built through bind never holds a null view.
   */
  public ListItemPromoTypeGiftDefaultBinding(ConstraintLayout rootView,
      ShapeableImageView image, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView priceText) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemPromoTypeGiftDefaultBinding inflate(LayoutInflater inflater) {
    // This overload has no parent: the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ListItemPromoTypeGiftDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the returned binding always wraps the
    // inflated root. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_promo_type_gift_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPromoTypeGiftDefaultBinding bind(View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      // The image, title, subtitle and price are resolved in this order. Only the first failure is
      // reported, because the block exits on it.
      id = R.id.list_item_catalog_new_image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_item_gift2_titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_item_gift2_subtitleText;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // priceText comes from the list_item_gift2_subtitleView id, which is separate from the
      // list_item_gift2_subtitleText id read just above for subtitleText. Both views must exist.
      id = R.id.list_item_gift2_subtitleView;
      AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ListItemPromoTypeGiftDefaultBinding((ConstraintLayout) rootView, image, titleText,
          subtitleText, priceText);
    }
    // Example: the image, title and subtitle views are found but list_item_gift2_subtitleView is
    // not. The message then names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
