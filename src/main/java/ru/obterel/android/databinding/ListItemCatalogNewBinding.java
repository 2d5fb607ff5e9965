/*
 * Binds the views of the list_item_catalog_new layout to typed fields, so callers reach the card,
 * image, button, tag strip and the title, subtitle, price, old price, discount and badge text
 * views without their own lookups. Either inflate overload creates the view tree and passes it to
 * bind. bind finds every required child by resource id, casts it, and only then calls the
 * constructor; the root must be a LinearLayout. A missing child ends binding with a
 * NullPointerException naming that child's id, so an instance built by bind has every field set.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.view.component.SquareImageView;
import ru.obterel.android.view.component.catalog.CatalogButton;
import ru.obterel.android.view.component.catalog.CatalogTagsHorizontalView;
import ru.obterel.android.R;

public final class ListItemCatalogNewBinding implements ViewBinding {
  @NonNull
  public final CatalogButton button;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CatalogTagsHorizontalView tagsView;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final AppCompatTextView discountView;

  @NonNull
  public final AppCompatTextView badgeView;

  @NonNull
  public final LinearLayout root;

  /**
   * Stores the given views as they are, with no lookup or null check of its own; bind is the path
   * that proves each view exists before calling it.
   */
  public ListItemCatalogNewBinding(@NonNull LinearLayout root, @NonNull CatalogButton button,
      @NonNull MaterialCardView card, @NonNull CatalogTagsHorizontalView tagsView,
      @NonNull SquareImageView image, @NonNull AppCompatTextView titleView,
      @NonNull TextView priceView, @NonNull AppCompatTextView subtitleView,
      @NonNull TextView oldPriceView, @NonNull AppCompatTextView discountView,
      @NonNull AppCompatTextView badgeView) {
    this.root = root;
    this.button = button;
    this.card = card;
    this.tagsView = tagsView;
    this.image = image;
    this.titleView = titleView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.oldPriceView = oldPriceView;
    this.discountView = discountView;
    this.badgeView = badgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemCatalogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCatalogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root rather than the
    // parent, while a non-null parent still supplies the layout parameters; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.list_item_catalog_new, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException, so
    // callers asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCatalogNewBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // first view that was not found.
    int id;
    // Each failed lookup leaves this labeled block early; only passing all ten checks reaches the
    // return.
    missingId: {
      id = R.id.item_catalog_search_button;
      // The cast assumes the view with this id is a CatalogButton; a view of another class here
      // throws ClassCastException rather than reaching the missing-id path.
      CatalogButton button = (CatalogButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.list_item_catalog_new_card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tagsView;
      CatalogTagsHorizontalView tagsView =
          (CatalogTagsHorizontalView) ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.list_item_catalog_new_image;
      SquareImageView image = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent the exception reports
      // whichever comes first; with this view and the badge both missing, it names the id looked
      // up here rather than R.id.badgeView.
      id = R.id.component_item_counter_countText;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.list_item_catalog_new_subtitleView;
      AppCompatTextView subtitleView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.oldPriceView;
      TextView oldPriceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceView == null) {
        break missingId;
      }

      id = R.id.discountView;
      AppCompatTextView discountView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      AppCompatTextView badgeView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another class throws
      // ClassCastException here, after all children were found.
      return new ListItemCatalogNewBinding((LinearLayout) rootView, button, card, tagsView, image,
          titleView, priceView, subtitleView, oldPriceView, discountView, badgeView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
