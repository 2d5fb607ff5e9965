/*
 * Binds list_item_cart_item, a ConstraintLayout whose children include an image, two GoulashButton
 * views, title and subtitle text, a card, four info texts and a Barrier. inflate creates the tree
 * and calls bind. bind resolves all eleven children in a fixed sequence and returns a binding only
 * when every one is found; otherwise it throws, naming the first missing id. Fields are final and
 * set once in the constructor, so a binding stays tied to the single view tree it was built from.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class ListItemCartItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final GoulashButton firstButton;

  @NonNull
  public final GoulashButton secondButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView infoText1;

  @NonNull
  public final AppCompatTextView infoText2;

  @NonNull
  public final AppCompatTextView infoText3;

  @NonNull
  public final AppCompatTextView infoText4;

  /**
   * Barrier is a ConstraintLayout helper, but it is still looked up as a required child, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Takes the root plus the eleven child views in the same order bind finds them. It stores them
   * without checks, so building an instance directly skips the presence checks that bind performs.
   */
  public ListItemCartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image,
      @NonNull GoulashButton firstButton, @NonNull GoulashButton secondButton,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView infoText1,
      @NonNull AppCompatTextView infoText2, @NonNull AppCompatTextView infoText3,
      @NonNull AppCompatTextView infoText4, @NonNull Barrier barrier) {
    this.rootView = rootView;
    this.image = image;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.card = card;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.barrier = barrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but left unattached. When
    // attachToParent is true, addView attaches it, and parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before testing the result, so a break carries the failing
    // id out of the block. Suppose image, both buttons and titleText are found but subtitleText is
    // absent: the exception reports subtitleText, even if later views such as card or barrier are
    // also missing.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.firstButton;
      GoulashButton firstButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      GoulashButton secondButton = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires the view with id card to be a MaterialCardView.
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.infoText1;
      AppCompatTextView infoText1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.infoText2;
      AppCompatTextView infoText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = R.id.infoText3;
      AppCompatTextView infoText3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = R.id.infoText4;
      AppCompatTextView infoText4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText4 == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new ListItemCartItemBinding((ConstraintLayout) rootView, image,
          firstButton, secondButton, titleText, subtitleText, card, infoText1, infoText2, infoText3,
          infoText4, barrier);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full name, such as
    // package:id/subtitleText, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
