/*
 * Gives typed access to the views of the catalog item rating layout: a barrier, an image, five
 * progress bars, five rating bars and six text views. inflate inflates the layout's views into a
 * required parent and binds that parent, so the parent becomes the root. bind looks up all
 * eighteen children by id in declaration order. It constructs the binding only when every lookup
 * succeeds, and otherwise throws a NullPointerException carrying the resource name of the first id
 * it could not find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import ru.obterel.android.R;

public final class ComponentCatalogItemRatingBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate it is the caller's parent, so it is typed as a
   * plain View rather than a specific layout class.
   */
  public final View rootView;

  /**
   * A ConstraintLayout Barrier, which positions itself along the edge of the views it references;
   * it is bound like any other child.
   */
  public final Barrier barrier3;

  public final ImageView imageView;

  public final ProgressBar progressBar1;

  public final ProgressBar progressBar2;

  public final ProgressBar progressBar4;

  public final ProgressBar progressBar5;

  public final ProgressBar progressBar6;

  public final RatingBar ratingBar1;

  public final RatingBar ratingBar2;

  public final RatingBar ratingBar4;

  public final RatingBar ratingBar5;

  public final RatingBar ratingBar6;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView17;

  public final TextView textView18;

  public final TextView textView19;

  public final TextView textView20;

  /**
   * Stores references only. When called from bind, every child argument is a view that was found,
   * so none of them is null.
   */
  public ComponentCatalogItemRatingBinding(View rootView, Barrier barrier3, ImageView imageView,
      ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar4,
      ProgressBar progressBar5, ProgressBar progressBar6, RatingBar ratingBar1,
      RatingBar ratingBar2, RatingBar ratingBar4, RatingBar ratingBar5, RatingBar ratingBar6,
      TextView textView15, TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, TextView textView20) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.imageView = imageView;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressBar6 = progressBar6;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar4 = ratingBar4;
    this.ratingBar5 = ratingBar5;
    this.ratingBar6 = ratingBar6;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ComponentCatalogItemRatingBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout's views go directly into it and it is then used as
    // the root for binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches to the non-null parent, so the inflated views become its
    // children and the returned view is unused.
    inflater.inflate(R.layout.component_catalog_item_rating, parent);
    // Binding the parent makes it the root, and every lookup below searches beneath it.
    return bind(parent);
  }

  /**
   * Resolves eighteen children one after another. Each step first records the id it is about to
   * search for, so a break at any point leaves the right id for the error.
   */
  public static ComponentCatalogItemRatingBinding bind(View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // First lookup. If barrier3 is missing, none of the other seventeen views are searched for.
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, R.id.barrier3);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, R.id.progressBar1);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, R.id.progressBar2);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, R.id.progressBar4);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, R.id.progressBar5);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.progressBar6;
      ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, R.id.progressBar6);
      if (progressBar6 == null) {
        break missingId;
      }

      // The rating bars are searched only after all five progress bars are found, so a missing
      // progress bar is reported ahead of any missing rating bar.
      id = R.id.ratingBar1;
      RatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, R.id.ratingBar1);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.ratingBar2;
      RatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, R.id.ratingBar2);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.ratingBar4;
      RatingBar ratingBar4 = ViewBindings.findChildViewById(rootView, R.id.ratingBar4);
      if (ratingBar4 == null) {
        break missingId;
      }

      id = R.id.ratingBar5;
      RatingBar ratingBar5 = ViewBindings.findChildViewById(rootView, R.id.ratingBar5);
      if (ratingBar5 == null) {
        break missingId;
      }

      id = R.id.ratingBar6;
      RatingBar ratingBar6 = ViewBindings.findChildViewById(rootView, R.id.ratingBar6);
      if (ratingBar6 == null) {
        break missingId;
      }

      // The text views come last; a missing one is reported only when every barrier, image,
      // progress bar and rating bar lookup has succeeded.
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, R.id.textView16);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, R.id.textView17);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, R.id.textView18);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The arguments are passed in the same
      // order as the constructor parameters, which differs from no field order, so a new view must
      // be added in both places at matching positions.
      return new ComponentCatalogItemRatingBinding(rootView, barrier3, imageView, progressBar1,
          progressBar2, progressBar4, progressBar5, progressBar6, ratingBar1, ratingBar2,
          ratingBar4, ratingBar5, ratingBar6, textView15, textView16, textView17, textView18,
          textView19, textView20);
    }
    // Example: with every view present except ratingBar4, the block breaks with id set to
    // R.id.ratingBar4, and that is the name put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends binding entirely; callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
