/*
 * Binds the compact cart control, whose ConstraintLayout root holds a barrier, a button, count and
 * price texts, a content layout, plus and minus icons and a progress bar. inflate builds the
 * layout and passes the root to bind. bind resolves the eight children in a fixed order and
 * returns an object holding them. The first child not found stops the process with a
 * NullPointerException carrying its resource name.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import ru.obterel.android.R;

public final class ItemCatalogCartButtonSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Barrier is required too: bind fails if it is absent, just as for the visible views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView minusIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The parameter order mirrors the lookup sequence in bind, not the field declarations; the
   * references are stored without checks.
   */
  public ItemCatalogCartButtonSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView countText, @NonNull LinearLayout contentLayout,
      @NonNull MaterialButton button, @NonNull ImageView plusIcon, @NonNull ImageView minusIcon,
      @NonNull TextView priceText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.button = button;
    this.plusIcon = plusIcon;
    this.minusIcon = minusIcon;
    this.priceText = priceText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogCartButtonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogCartButtonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this control's root, which bind casts; parent only
    // supplies the layout params.
    View root = inflater.inflate(R.layout.item_catalog_cart_button_small, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogCartButtonSmallBinding bind(@NonNull View rootView) {
    // Reassigned before each of the eight lookups, so after a break it identifies exactly one
    // missing view.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing. For example, with both
      // the barrier and the price text absent, only the barrier ID appears in the message.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // countText shares its ID with the label of the larger cart button; the search stays within
      // this root, so the two do not collide.
      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.item_catalog_cart_button_contentLayout;
      // Here the content view is cast to a plain LinearLayout; any view under this ID that is not
      // a LinearLayout makes the cast throw ClassCastException.
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.item_catalog_cart_button_small_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.minusIcon;
      ImageView minusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minusIcon == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The progress bar uses the same ID as in the larger cart button layout, and is resolved
      // last, after the price text.
      id = R.id.component_item_cart_button_progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCatalogCartButtonSmallBinding((ConstraintLayout) rootView, barrier, countText,
          contentLayout, button, plusIcon, minusIcon, priceText, progressBar);
    }
    // Builds the exception message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
