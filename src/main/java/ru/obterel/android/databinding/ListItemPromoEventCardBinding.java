/*
 * Gives typed access to the list_item_promo_event_card layout, whose root is itself a
 * PromoEventCard. Because of that, bind looks up no children, and rootView and card refer to the
 * same object. Both inflate overloads end in bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.obterel.android.view.component.PromoEventCard;
import ru.obterel.android.R;

public final class ListItemPromoEventCardBinding implements ViewBinding {
  public final PromoEventCard rootView;

  public final PromoEventCard card;

  public ListItemPromoEventCardBinding(PromoEventCard rootView,
      PromoEventCard card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  public PromoEventCard getRoot() {
    return rootView;
  }

  public static ListItemPromoEventCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemPromoEventCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_promo_event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPromoEventCardBinding bind(View rootView) {
    // There is no child id to report, so a null root is reported by the parameter name "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a PromoEventCard. The constructor call
    // below then receives this same object twice.
    PromoEventCard card = (PromoEventCard) rootView;

    return new ListItemPromoEventCardBinding((PromoEventCard) rootView, card);
  }
}
