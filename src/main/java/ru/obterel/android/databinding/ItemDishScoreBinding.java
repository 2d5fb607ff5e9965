/*
 * Binds the item_dish_score layout, a ConstraintLayout root with an image, a name, a RatingBar and
 * a rating text, all required. The inflate methods build the tree and pass it to bind. bind looks
 * up the four children by id in order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;

@SuppressWarnings("unused")
public final class ItemDishScoreBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingText;

  /**
   * Stores the four children as given; the fields are final, so the binding always refers to the
   * tree it was built from.
   */
  public ItemDishScoreBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ShapeableImageView dishImage, @NonNull final TextView dishName,
      @NonNull final RatingBar rating, @NonNull final TextView ratingText) {
    this.rootView = rootView;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.rating = rating;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDishScoreBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishScoreBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the method gets the layout's own root back; attaching is left to
    // addView when the caller asks for it.
    final View root = inflater.inflate(R.layout.item_dish_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishScoreBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    // Order is dishImage, dishName, rating, ratingText; if rating is absent, id holds R.id.rating
    // when the break skips to the throw, even if ratingText is also absent.
    missingId: {
      id = R.id.dishImage;
      final ShapeableImageView dishImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dishName;
      final TextView dishName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.rating;
      final RatingBar rating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingText;
      final TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemDishScoreBinding((ConstraintLayout) rootView, dishImage, dishName, rating,
          ratingText);
    }
    // getResourceName makes the message read like "Missing required view with ID:
    // <package>:id/rating" rather than a bare int.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
