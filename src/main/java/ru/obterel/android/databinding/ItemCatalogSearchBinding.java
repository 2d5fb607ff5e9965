/*
 * Binds a catalog search result item: a CatalogButton, an icon, a card and title and subtitle
 * texts, all inside a ConstraintLayout root. inflate creates the layout and calls bind. bind
 * resolves the five children in order and then reuses the root as the container. It returns an
 * object holding them, or throws a NullPointerException naming the first ID that is missing.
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

import ru.obterel.android.view.component.catalog.CatalogButton;
import ru.obterel.android.R;

public final class ItemCatalogSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CatalogButton catalogButton;

  /**
   * Refers to the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The argument order follows bind's sequence, ending with container; no checks are done here.
   */
  public ItemCatalogSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CatalogButton catalogButton, @NonNull AppCompatImageView iconImage,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.catalogButton = catalogButton;
    this.iconImage = iconImage;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root for bind to cast, while parent still
    // gives it layout params.
    View root = inflater.inflate(R.layout.item_catalog_search, parent, false);
    // attachToParent true with a null parent leads to a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogSearchBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for, so a break leaves the missing one recorded.
    int id;
    missingId: {
      id = R.id.item_catalog_search_button;
      // The CatalogButton is found first, so if several views are missing the message names the
      // item_catalog_search_button ID.
      CatalogButton catalogButton = (CatalogButton) ViewBindings.findChildViewById(rootView, id);
      if (catalogButton == null) {
        break missingId;
      }

      id = R.id.item_catalog_search_iconImage;
      AppCompatImageView iconImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_catalog_search_card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.item_catalog_search_titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_catalog_search_subtitleText;
      AppCompatTextView subtitleText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The container is taken from the root itself rather than looked up by ID, so this step
      // cannot fail; the cast matches the one used for rootView below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Throws ClassCastException if the root is not a ConstraintLayout; in that case the cast on
      // the line above has already failed first.
      return new ItemCatalogSearchBinding((ConstraintLayout) rootView, catalogButton, iconImage,
          card, titleText, subtitleText, container);
    }
    // Reached only by a break from the block; the resource name of the failing ID goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
