/*
 * Binds the fragment_saved_cards layout by finding four required children beneath a
 * ConstraintLayout root and holding them in final fields. The loading child is kept as a nested
 * ComponentLoadingBinding, and the rest are stored as views. inflate always ends in bind, which
 * refuses to build the object unless every view is present.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class FragmentSavedCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the object that ComponentLoadingBinding.bind returns for the loading view, not the view
   * itself.
   */
  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final GoulashButton addCardButton;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final ComposeView composeView;

  /**
   * Stores the references as given; only bind makes sure they all come from one tree.
   */
  public FragmentSavedCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentLoadingBinding loading, @NonNull GoulashButton addCardButton,
      @NonNull RecyclerView cardList, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.loading = loading;
    this.addCardButton = addCardButton;
    this.cardList = cardList;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_saved_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedCardsBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the error.
    int id;
    // The loading view is checked first, so if it is absent, any later missing views are never
    // reported.
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null; an exception from it
      // stops bind before the remaining lookups.
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = R.id.add_card_button;
      GoulashButton addCardButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.card_list;
      RecyclerView cardList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentSavedCardsBinding((ConstraintLayout) rootView, binding_loading,
          addCardButton, cardList, composeView);
    }
    // getResourceName gives a package:type/entry name, so a missing card_list shows as
    // id/card_list in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
