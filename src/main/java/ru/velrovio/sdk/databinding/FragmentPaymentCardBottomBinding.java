/*
 * Binds the bottom payment-card fragment layout: a FrameLayout root with a card list, add and
 * delete card controls, pay and disabled-pay buttons, a save-card checkbox with a hint button, and
 * two included sub-layouts. bind finds thirteen children in a fixed order and wraps two of them in
 * their own binding classes, RvItemPaymentCardSingleBinding and SpinnerLayoutBinding, which then
 * handle those sub-layouts. inflate builds the tree and delegates to bind; the holder's fields are
 * final and set once in the private constructor.
 */
package ru.velrovio.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.velrovio.sdk.AppResources;

public final class FragmentPaymentCardBottomBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addCardBlockButton;

  @NonNull
  public final TextView addCardButton;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final TextView deleteCardButton;

  @NonNull
  public final FrameLayout manageCardLayout;

  /**
   * Holds a binding of the included sub-layout rather than a raw view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final RvItemPaymentCardSingleBinding newCardEditLayout;

  @NonNull
  public final LinearLayout newCardLayout;

  @NonNull
  public final LinearLayout newCardManageLayout;

  @NonNull
  public final Button payButton;

  @NonNull
  public final Button payDisabledButton;

  @NonNull
  public final CheckBox saveCardCheckbox;

  @NonNull
  public final ImageButton saveCardHintButton;

  /**
   * Same pattern as newCardEditLayout: the included spinner layout is exposed through its own
   * binding.
   */
  @NonNull
  public final SpinnerLayoutBinding spinnerLayout;

  private FragmentPaymentCardBottomBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addCardBlockButton, @NonNull TextView addCardButton,
      @NonNull RecyclerView cardsRecyclerView, @NonNull TextView deleteCardButton,
      @NonNull FrameLayout manageCardLayout,
      @NonNull RvItemPaymentCardSingleBinding newCardEditLayout,
      @NonNull LinearLayout newCardLayout, @NonNull LinearLayout newCardManageLayout,
      @NonNull Button payButton, @NonNull Button payDisabledButton,
      @NonNull CheckBox saveCardCheckbox, @NonNull ImageButton saveCardHintButton,
      @NonNull SpinnerLayoutBinding spinnerLayout) {
    this.rootView = rootView;
    this.addCardBlockButton = addCardBlockButton;
    this.addCardButton = addCardButton;
    this.cardsRecyclerView = cardsRecyclerView;
    this.deleteCardButton = deleteCardButton;
    this.manageCardLayout = manageCardLayout;
    this.newCardEditLayout = newCardEditLayout;
    this.newCardLayout = newCardLayout;
    this.newCardManageLayout = newCardManageLayout;
    this.payButton = payButton;
    this.payDisabledButton = payDisabledButton;
    this.saveCardCheckbox = saveCardCheckbox;
    this.saveCardHintButton = saveCardHintButton;
    this.spinnerLayout = spinnerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets the parent's layout params;
    // the addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_payment_card_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.Ids.add_card_block_button;
      TextView addCardBlockButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addCardBlockButton == null) {
        break missingId;
      }

      id = AppResources.Ids.add_card_button;
      TextView addCardButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = AppResources.Ids.cards_recycler_view;
      RecyclerView cardsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.Ids.delete_card_button;
      TextView deleteCardButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = AppResources.Ids.manage_card_layout;
      FrameLayout manageCardLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (manageCardLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.new_card_edit_layout;
      // Found as a plain View with no cast, because the included layout's type is left to
      // RvItemPaymentCardSingleBinding.bind.
      View newCardEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCardEditLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, and anything it throws passes straight
      // out of this method, ahead of the checks for later ids such as pay_button.
      RvItemPaymentCardSingleBinding binding_newCardEditLayout = RvItemPaymentCardSingleBinding.bind(newCardEditLayout);

      id = AppResources.Ids.new_card_layout;
      LinearLayout newCardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newCardLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.new_card_manage_layout;
      LinearLayout newCardManageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newCardManageLayout == null) {
        break missingId;
      }

      // If pay_button is missing, the eight lookups before it have succeeded and the nested card
      // binding already exists; the break discards them, and the error names pay_button.
      id = AppResources.Ids.pay_button;
      Button payButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = AppResources.Ids.pay_disabled_button;
      Button payDisabledButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (payDisabledButton == null) {
        break missingId;
      }

      id = AppResources.Ids.save_card_checkbox;
      CheckBox saveCardCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (saveCardCheckbox == null) {
        break missingId;
      }

      id = AppResources.Ids.save_card_hint_button;
      ImageButton saveCardHintButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (saveCardHintButton == null) {
        break missingId;
      }

      id = AppResources.Ids.spinner_layout;
      // Like new_card_edit_layout, this view is looked up untyped and handed to
      // SpinnerLayoutBinding.bind, the last step before construction.
      View spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }
      SpinnerLayoutBinding binding_spinnerLayout = SpinnerLayoutBinding.bind(spinnerLayout);

      // Casting the root to FrameLayout throws ClassCastException for any other root type; the
      // constructor receives the nested bindings, not the raw views.
      return new FragmentPaymentCardBottomBinding((FrameLayout) rootView, addCardBlockButton,
          addCardButton, cardsRecyclerView, deleteCardButton, manageCardLayout,
          binding_newCardEditLayout, newCardLayout, newCardManageLayout, payButton,
          payDisabledButton, saveCardCheckbox, saveCardHintButton, binding_spinnerLayout);
    }
    // Reached only through a break, with id left at the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
