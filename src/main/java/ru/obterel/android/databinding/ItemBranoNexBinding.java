/*
 * Binds an item made of a MaterialCardView and two texts, a title and a value, under a
 * ConstraintLayout root. inflate creates the layout and calls bind. bind resolves the card, then
 * the title, then the value. It returns an object holding all three, or throws a
 * NullPointerException naming the first ID not found.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import ru.obterel.android.R;

public final class ItemBranoNexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Stores the views without checks; bind supplies them only after each lookup has succeeded.
   */
  public ItemBranoNexBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.card = card;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranoNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranoNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root that bind casts, and parent still
    // provides the layout params.
    View root = inflater.inflate(R.layout.item_brano_nex, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranoNexBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The title is looked up under item_brano_nex_titleText, and the value under valueText just
      // below; both must exist as TextViews in the layout.
      id = R.id.item_brano_nex_titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemBranoNexBinding((ConstraintLayout) rootView, card, titleText, valueText);
    }
    // The resource name of the missing ID is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
