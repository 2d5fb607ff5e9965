/*
 * Binds the item_gift_picker layout: a ConstraintLayout root with two cards, two images, a name
 * text and a GoulashRadioButton, all required. Both inflate methods end in bind, which finds each
 * child by id. It also stores the root itself a second time, as selectGiftBtnLayout. If a child is
 * missing, bind throws a NullPointerException naming its id and no binding is made.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashRadioButton;

@SuppressWarnings("unused")
public final class ItemGiftPickerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final MaterialCardView cardContainer1;

  @NonNull
  public final ImageView dishImageGift;

  @NonNull
  public final ImageView iconGift;

  @NonNull
  public final TextView nameGiftFree;

  @NonNull
  public final GoulashRadioButton selectGiftBtnCheckBox;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout selectGiftBtnLayout;

  /**
   * selectGiftBtnLayout comes before selectGiftBtnCheckBox in this parameter list, the reverse of
   * the field order; a caller passing them positionally must follow this order, and both
   * parameters have different types.
   */
  public ItemGiftPickerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialCardView cardContainer,
      @NonNull final MaterialCardView cardContainer1,
      @NonNull final ImageView dishImageGift, @NonNull final ImageView iconGift,
      @NonNull final TextView nameGiftFree,
      @NonNull final ConstraintLayout selectGiftBtnLayout,
      @NonNull final GoulashRadioButton selectGiftBtnCheckBox) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardContainer1 = cardContainer1;
    this.dishImageGift = dishImageGift;
    this.iconGift = iconGift;
    this.nameGiftFree = nameGiftFree;
    this.selectGiftBtnCheckBox = selectGiftBtnCheckBox;
    this.selectGiftBtnLayout = selectGiftBtnLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftPickerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftPickerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false makes the call return the layout's own root; the parent only supplies layout params
    // until addView attaches the view when asked.
    final View root = inflater.inflate(R.layout.item_gift_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftPickerBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    // Lookup order is cardContainer, cardContainer1, dishImageGift, iconGift, nameGiftFree,
    // selectGiftBtnCheckBox; a missing iconGift, for instance, leaves id at R.id.iconGift for the
    // message.
    missingId: {
      id = R.id.cardContainer;
      final MaterialCardView cardContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardContainer1;
      final MaterialCardView cardContainer1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer1 == null) {
        break missingId;
      }

      id = R.id.dishImageGift;
      final ImageView dishImageGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dishImageGift == null) {
        break missingId;
      }

      id = R.id.iconGift;
      final ImageView iconGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconGift == null) {
        break missingId;
      }

      id = R.id.nameGiftFree;
      final TextView nameGiftFree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameGiftFree == null) {
        break missingId;
      }

      // The root itself is cast here, with no lookup and no null check: findChildViewById only
      // searches below the root, so the root cannot be found that way.
      final ConstraintLayout selectGiftBtnLayout = (ConstraintLayout) rootView;

      id = R.id.selectGiftBtnCheckBox;
      final GoulashRadioButton selectGiftBtnCheckBox = (GoulashRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (selectGiftBtnCheckBox == null) {
        break missingId;
      }

      // Passes selectGiftBtnLayout before selectGiftBtnCheckBox to match the constructor's
      // parameter order.
      return new ItemGiftPickerBinding((ConstraintLayout) rootView, cardContainer, cardContainer1,
          dishImageGift, iconGift, nameGiftFree, selectGiftBtnLayout, selectGiftBtnCheckBox);
    }
    // Converts the last id tried into a readable resource name for the exception.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
