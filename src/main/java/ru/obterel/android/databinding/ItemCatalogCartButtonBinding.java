/*
 * Binds a cart control whose root is a MaterialCardView holding a label text, a content layout,
 * plus and minus icons and a progress bar. inflate creates the layout and calls bind. bind
 * resolves the five children in a set order. It returns an object holding them, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import ru.obterel.android.R;

public final class ItemCatalogCartButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final ImageView minusIcon;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The argument order follows bind's lookups (label, content, plus, minus, progress); nothing is
   * validated here.
   */
  public ItemCatalogCartButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView labelText, @NonNull LinearLayoutCompat contentLayout,
      @NonNull ImageView plusIcon, @NonNull ImageView minusIcon,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.contentLayout = contentLayout;
    this.plusIcon = plusIcon;
    this.minusIcon = minusIcon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the card root that bind casts, while
    // parent still provides the layout params.
    View root = inflater.inflate(R.layout.item_catalog_cart_button, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogCartButtonBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break leaves it naming the absent
    // view.
    int id;
    missingId: {
      // The labelText field is filled from the view with the countText ID, so the layout must
      // define an AppCompatTextView under that ID.
      id = R.id.countText;
      AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The content view is cast to LinearLayoutCompat; a different view class under this ID makes
      // the cast throw ClassCastException.
      id = R.id.item_catalog_cart_button_contentLayout;
      LinearLayoutCompat contentLayout =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The plus icon is resolved before the minus icon, so if both are missing the exception
      // names the plusIcon ID.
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

      id = R.id.component_item_cart_button_progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a MaterialCardView.
      return new ItemCatalogCartButtonBinding((MaterialCardView) rootView, labelText, contentLayout,
          plusIcon, minusIcon, progressBar);
    }
    // Reached only by a break; converts the recorded ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
