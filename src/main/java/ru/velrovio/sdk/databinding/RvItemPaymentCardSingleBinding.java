/*
 * Binds a row layout with a ConstraintLayout root. The row contains an EditCard view and two plain
 * views, one drawn as a bottom line and one used as a click area. inflate inflates the layout and
 * hands its root to bind. bind checks three IDs in order and either returns a holder or throws,
 * naming the first missing one.
 */
package ru.velrovio.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.velrovio.edit_card.editcard.EditCard;
import ru.velrovio.sdk.AppResources;

public final class RvItemPaymentCardSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_line_view is accepted, and no
   * ClassCastException is possible for this field.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * The one field with a custom view type. A view with this ID that is not an EditCard fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final EditCard editCard;

  @NonNull
  public final View fakeClickView;

  /**
   * Private; called only from bind, after all three lookups have returned non-null views.
   */
  private RvItemPaymentCardSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineView, @NonNull EditCard editCard, @NonNull View fakeClickView) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.editCard = editCard;
    this.fakeClickView = fakeClickView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPaymentCardSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPaymentCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(AppResources.layout.rv_item_payment_card_single, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPaymentCardSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup sets id first, so a break leaves it pointing at the missing view.
      id = AppResources.Ids.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = AppResources.Ids.edit_card;
      EditCard editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = AppResources.Ids.fake_click_view;
      View fakeClickView = ViewBindings.findChildViewById(rootView, id);
      if (fakeClickView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new RvItemPaymentCardSingleBinding((ConstraintLayout) rootView, bottomLineView,
          editCard, fakeClickView);
    }
    // Example: if bottom_line_view and edit_card resolve but fake_click_view does not, the thrown
    // message names fake_click_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
