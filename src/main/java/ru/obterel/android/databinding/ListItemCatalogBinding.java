/*
 * Gives typed access to list_item_catalog, a LinearLayout-rooted item. Its children are a
 * CatalogButton, title, subtitle and count texts, two info texts, an icon image in an image card,
 * and a badge image in a badge card. inflate produces the view tree and passes it to bind, and
 * bind can also be used on a view inflated elsewhere. bind checks the ten children in sequence and
 * builds the binding only when all are present.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.catalog.CatalogButton;

public final class ListItemCatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CatalogButton catalogButton;

  /**
   * Filled from the view with id catalogTitleText. The field name drops the catalog prefix, as
   * subtitleText, infoText1 and infoText2 also do for their ids.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatTextView infoText1;

  @NonNull
  public final AppCompatTextView infoText2;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final MaterialCardView badgeCard;

  /**
   * Parameters follow the order in which bind resolves the views. The constructor stores them as
   * given, with no null checks of its own.
   */
  public ListItemCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull CatalogButton catalogButton, @NonNull TextView titleText,
      @NonNull AppCompatImageView iconImage, @NonNull MaterialCardView imageCard,
      @NonNull AppCompatTextView subtitleText, @NonNull TextView countText,
      @NonNull AppCompatTextView infoText1, @NonNull AppCompatTextView infoText2,
      @NonNull ImageView badgeImage, @NonNull MaterialCardView badgeCard) {
    this.rootView = rootView;
    this.catalogButton = catalogButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.imageCard = imageCard;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.badgeImage = badgeImage;
    this.badgeCard = badgeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view while still using parent for layout params.
    // addView below attaches the view when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCatalogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a failed lookup exits the block with its id intact. For
    // example, if catalogButton, catalogTitleText and iconImage are found but imageCard is
    // missing, the message names imageCard, even when badgeCard is absent as well.
    missingId: {
      id = R.id.catalogButton;
      CatalogButton catalogButton = (CatalogButton) ViewBindings.findChildViewById(rootView, id);
      if (catalogButton == null) {
        break missingId;
      }

      id = R.id.catalogTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.catalogSubtitleText;
      AppCompatTextView subtitleText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.catalogInfoText1;
      AppCompatTextView infoText1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.catalogInfoText2;
      AppCompatTextView infoText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badgeCard;
      MaterialCardView badgeCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (badgeCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; other root types raise ClassCastException.
      return new ListItemCatalogBinding((LinearLayout) rootView, catalogButton, titleText,
          iconImage, imageCard, subtitleText, countText, infoText1, infoText2, badgeImage,
          badgeCard);
    }
    // Converts the failing numeric id into its full resource name, of the form package:id/entry,
    // so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
