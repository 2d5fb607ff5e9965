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
    View root = inflater.inflate(2131493136, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCatalogNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296524;
      CatalogButton button = (CatalogButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296699;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131296704;
      CatalogTagsHorizontalView tagsView =
          (CatalogTagsHorizontalView) ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = 2131297158;
      SquareImageView image = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131298083;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131298084;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = 2131298100;
      AppCompatTextView subtitleView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131298116;
      TextView oldPriceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceView == null) {
        break missingId;
      }

      id = 2131298125;
      AppCompatTextView discountView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = 2131298146;
      AppCompatTextView badgeView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      return new ListItemCatalogNewBinding((LinearLayout) rootView, button, card, tagsView, image,
          titleView, priceView, subtitleView, oldPriceView, discountView, badgeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
