/*
 * Gives typed access to the card and title text of the layout_onboarding_1 layout, whose root is a
 * ConstraintLayout. The inflate overloads parse that layout and pass its root to bind. bind finds
 * both children by ID and throws NullPointerException naming the first one absent.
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

public final class LayoutOnboarding1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView titleText;

  public LayoutOnboarding1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.card = card;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflating, so the returned root is the inflated view
    // rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_onboarding_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboarding1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.card is one app-wide constant, but the lookup is limited to rootView's subtree. It
      // therefore finds this layout's card even when other layouts reuse the ID.
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. It throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayoutOnboarding1Binding((ConstraintLayout) rootView, card, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
