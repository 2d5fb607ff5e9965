/*
 * Binds list_item_exclude_ingredient: a FrameLayout root wrapping a MaterialCardView, a
 * GoulashCheckBox and an AppCompatTextView label. bind checks the card, the check box and the
 * label in that order and throws a NullPointerException naming the first id it cannot find. The
 * inflate overloads only create the tree and delegate to bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.view.component.design_system.GoulashCheckBox;
import ru.obterel.android.R;

public final class ListItemExcludeIngredientBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final GoulashCheckBox checkBox;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final FrameLayout root;

  /**
   * Keeps the views as given; only bind verifies that they exist.
   */
  public ListItemExcludeIngredientBinding(@NonNull FrameLayout root,
      @NonNull MaterialCardView card, @NonNull GoulashCheckBox checkBox,
      @NonNull AppCompatTextView label) {
    this.root = root;
    this.card = card;
    this.checkBox = checkBox;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemExcludeIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExcludeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the FrameLayout root itself is returned, and a non-null parent only
    // resolves its layout parameters.
    View root = inflater.inflate(R.layout.list_item_exclude_ingredient, parent, false);
    // attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExcludeIngredientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_exclude_ingredient_card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checkBox;
      GoulashCheckBox checkBox = (GoulashCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Reached only after the card and check box were found, so a failure here means those exist
      // but the label does not.
      id = R.id.label;
      AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The outer view must be a FrameLayout, or the cast throws ClassCastException; the card is
      // found among its descendants, not used as root.
      return new ListItemExcludeIngredientBinding((FrameLayout) rootView, card, checkBox, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
