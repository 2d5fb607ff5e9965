/*
 * Gives typed access to the list_item_promo_type_dish layout: a ConstraintLayout root with a
 * ShapeableImageView, a GoulashTag and an AppCompatTextView. Both inflate overloads end in bind.
 * bind resolves the three ids in order and either builds the binding or throws
 * NullPointerException naming the first id it could not find.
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

import ru.obterel.android.view.component.design_system.GoulashTag;
import ru.obterel.android.R;

public final class ListItemPromoTypeDishBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView image;

  public final GoulashTag tag;

  public final AppCompatTextView titleText;

  /**
   * The constructor keeps the views as given. Only bind ensures that none of them is null.
   */
  public ListItemPromoTypeDishBinding(ConstraintLayout rootView,
      ShapeableImageView image, GoulashTag tag,
      AppCompatTextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.tag = tag;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemPromoTypeDishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemPromoTypeDishBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that attaching depends only on attachToParent through
    // addView. With no parent, no parent layout params are applied.
    View root = inflater.inflate(R.layout.list_item_promo_type_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPromoTypeDishBinding bind(View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      // The image uses the list_item_catalog_new_image id. The search covers only the views
      // beneath this rootView, so the match comes from this item's own hierarchy.
      id = R.id.list_item_catalog_new_image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_item_promo_type_dish_tag;
      GoulashTag tag = (GoulashTag) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.list_item_gift2_subtitleText;
      // titleText is read from the list_item_gift2_subtitleText id and must be an
      // AppCompatTextView, or the cast throws ClassCastException.
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ListItemPromoTypeDishBinding((ConstraintLayout) rootView, image, tag, titleText);
    }
    // Example: the image is found but the tag is not. id equals
    // R.id.list_item_promo_type_dish_tag, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
